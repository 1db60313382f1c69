/*
 * Holds three shared constant instances, each made once from four float arguments at class load.
 */
package app.animation;

public abstract class Easings {

    public static final m.q_2 StandardEasing = new m.q_2(0.25f, 0.0f, 0.25f, 1.0f);

    public static final m.q_2 EmphasizedEasing = new m.q_2(0.33f, 0.0f, 0.20f, 1.0f);

    public static final m.q_2 OvershootEasing = new m.q_2(0.34f, 1.56f, 0.64f, 1.0f);
}
