/*
 * Holds one shared ComposableBlock built around TextButtonContent.registerPrompt, so callers reuse
 * the same block instance.
 */
package app.login;

import compose.ComposableBlock;

public abstract class RegisterPromptButtonHolder {

    public static final ComposableBlock registerPromptButton =
            new ComposableBlock(
                    TextButtonContent.registerPrompt,
                    false,
                    1059794685
            );
}
