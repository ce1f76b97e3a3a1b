// Compile-only placeholder, not a stand-in that runs: AndPermission 2.0.0-rc4 has a with(Fragment)
// overload on the old support library's Fragment, and javac needs the class to choose an overload.
// Nothing here calls that overload.
package android.support.v4.app;

public class Fragment {
}
