package app.carousel;

/**
 * Holds no state; a test puts one in a decoration's item list to make it draw.
 */
public final class LineMarker {
}
