/*
 * Captures four floats at construction and, when k is called with the target object, writes them
 * onto it through its setters.
 */
package app.animation;

import d8.c0_2;

import p1.m0;

public final class GraphicsLayerBlock implements r8.k_2 {

    public final float translationX;

    public final float translationY;

    public final float alpha;

    public final float scale;

    public GraphicsLayerBlock(float translationX, float translationY, float alpha, float scale) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object k(Object obj) {
        m0 graphicsLayer = (m0) obj;
        s8.l_2.f(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.t(this.translationX);
        graphicsLayer.v(this.translationY);
        graphicsLayer.g(this.alpha);
        float scale = this.scale;
        // h and i both get the single scale field, so they can never differ.
        graphicsLayer.h(scale);
        graphicsLayer.i(scale);
        // These two are fixed at 0 and 1 on every call, whatever the fields hold.
        graphicsLayer.k(0.0f);
        graphicsLayer.d(1.0f);
        return c0_2.a;
    }
}
