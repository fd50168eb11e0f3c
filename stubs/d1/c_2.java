// Stand-in for the datatransport library's Priority.
package d1;

public enum c_2 { DEFAULT, VERY_LOW, HIGHEST }
