/*
 * Wraps a Context to answer package and caller questions through PackageManager, AppOpsManager and
 * Binder. Most methods pass straight through and let PackageManager.NameNotFoundException
 * propagate for unknown packages. isCallingAppInstant and isPackageOfUid pick their path by API
 * level: newer platforms use a dedicated system check, older ones fall back to InstantAppDetector
 * or to a scan of the UID's package names.
 */
package app.melvevex;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import platform.ApiLevel;

public class PackageHelper
{

    private final Context context;

    public PackageHelper(Context context)
    {
        this.context = context;
    }

    public int checkCallingPermission(String permission)
    {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED; when this process is not handling an
        // IPC call, its own permissions are checked.
        return context.checkCallingOrSelfPermission(permission);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException
    {
        // Fetches the ApplicationInfo with flags 0 only to pass it to getApplicationLabel.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final String[] getPackageNamesForUid(int uid)
    {
        // May return null when no package is installed under the UID; isPackageOfUid checks for
        // that.
        return context.getPackageManager().getPackagesForUid(uid);
    }

    public boolean isCallingAppInstant()
    {
        // Outside an IPC call the calling UID equals this process's UID, so the question is about
        // this app itself.
        if (Binder.getCallingUid() == android.os.Process.myUid())
        {
            return InstantAppDetector.isInstantApp2(context);
        }

        // Before Android O a caller from another app is reported as not instant, and so is a UID
        // with no name.
        if (ApiLevel.isAtLeastO())
        {
            String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (name != null)
            {
                return context.getPackageManager().isInstantApp(name);
            }
        }

        return false;
    }

    public final PackageInfo getPackageInfoSafe(String packageName, int flags, int tries) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final boolean isPackageOfUid(int uid, String packageName)
    {
        if (ApiLevel.isAtLeastKitKat())
        {
            try
            {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // checkPackage throws SecurityException when the package does not belong to the
                // UID, so reaching the next line means a match.
                appOps.checkPackage(uid, packageName);
                return true;
            }
            catch (SecurityException securityEx)
            {
                // Not the correct UID for this package
                return false;
            }
        }

        // Pre-KitKat fallback: a null package name or null list gives false, otherwise any exact
        // match wins. E.g. uid 10057 listing {"a.b", "c.d"} with packageName "c.d" returns true.
        String[] packages = getPackageNamesForUid(uid);
        if (packageName != null && packages != null)
        {
            for (int i = 0; i < packages.length; i++)
            {
                if (packageName.equals(packages[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
