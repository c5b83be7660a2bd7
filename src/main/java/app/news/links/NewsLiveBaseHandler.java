/*
 * Abstract base type with no members; NewsLiveErrorSignal extends it.
 */
package app.news.links;

public abstract class NewsLiveBaseHandler {
}
