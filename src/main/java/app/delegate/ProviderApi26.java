// The app's accessibility node provider over a TaggedDelegate, API 26 and up.
package app.delegate;

/**
 * Adds nothing over the legacy provider; tag 0 of TaggedDelegate yields this type.
 */
public class ProviderApi26 extends ProviderLegacy {
    public ProviderApi26(TaggedDelegate owner) { super(owner); }
}
