package app.core;

/**
 * The provider a ProviderHolder holds.
 */
public class ProviderType
{
}
