// Stand-in for a Flutter embedding text-editing marker interface.
package io.flutter.plugin.editing;

public interface a_2 {
}
