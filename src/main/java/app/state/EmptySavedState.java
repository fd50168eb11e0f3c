/*
 * Final `BaseSavedState` subclass that adds nothing to the no-argument super constructor.
 */
package app.state;

public final class EmptySavedState extends BaseSavedState {
    public EmptySavedState() { super(); }
}
