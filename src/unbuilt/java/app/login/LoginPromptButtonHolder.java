/*
 * Holds one shared ComposableBlock that wraps TextButtonContent.loginPrompt for reuse.
 */
package app.login;

import compose.ComposableBlock;

public abstract class LoginPromptButtonHolder {
    public static final ComposableBlock loginPromptButton = new ComposableBlock(TextButtonContent.loginPrompt, false, 766053961);
}
