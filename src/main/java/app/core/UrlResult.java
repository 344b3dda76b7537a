package app.core;

/** What a UrlLoader returns for one url. No caller uses a member yet. */
public interface UrlResult
{
}
