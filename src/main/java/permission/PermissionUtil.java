/*
 * Adds nothing to PermissionUtils; it offers the same static request under this name.
 */
package permission;

public final class PermissionUtil extends PermissionUtils {
}
