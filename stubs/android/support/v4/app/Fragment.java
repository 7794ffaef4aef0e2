// Stand-in for the support-library Fragment that arouter-api routes to and hands arguments; it is the androidx Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
