/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package ralmetro.com.ralmetro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ralmetro.com.ralmetro.permission.C2D_MESSAGE";
    }
}
