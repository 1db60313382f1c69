/*
 * Holds one shared ComposableBlock wrapping the retry TextButtonContent.
 */
package app.login;

import compose.ComposableBlock;

public abstract class RetryButtonHolder {
    public static final ComposableBlock retryButton = new ComposableBlock(TextButtonContent.retry, false, -143351360);
}
