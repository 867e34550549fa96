/*
 * Reads a package's signing certificates via PackageManager with flag 64 (GET_SIGNATURES); an
 * unknown package name raises NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends ActionMapHolder {
    @Override
    public final Signature[] fetchSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public PackageSignatureFetcher(int i) {
        super(i);
    }
}
