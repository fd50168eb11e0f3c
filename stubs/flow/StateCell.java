// Stand-in for kotlinx coroutines' MutableStateFlow state slot.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import symbols.Markers;

public class StateCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "_state");
    public volatile Object _state;

    public StateCell(Object initial) { _state = initial == null ? Markers.NULL_VALUE : initial; }

    public boolean compareAndSet(Object expect, Object update) { return STATE.compareAndSet(this, expect, update == null ? Markers.NULL_VALUE : update); }
}
