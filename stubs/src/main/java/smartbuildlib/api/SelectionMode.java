// Replacement for the selection library's SelectionMode: the selection's shape.
package smartbuildlib.api;

public enum SelectionMode { MODE_3D, MODE_3D_OPENBOX, MODE_2D, MODE_1D }
