// Stand-in for a transport library's event priority.
package telemetry;

public enum EventPriority { DEFAULT, VERY_LOW, HIGHEST }
