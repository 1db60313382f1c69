/*
 * Builds one shared TaggedHolder around SpecProvider(0) when this class initializes.
 */
package app.core;

public abstract class DefaultSpecs {

    public static final TaggedHolder defaultInstance;

    static {
        int registryMode = SpecRegistry.mode;
        defaultInstance = new TaggedHolder(0, new SpecProvider(0));
    }
}
