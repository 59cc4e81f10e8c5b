/*
 * Handles taps on the issue list by opening the screen or system setting for the tapped issue,
 * and, as the activity-result callback, refreshes the list when an in-app screen returns.
 * onItemClick stores the issue's actionType on the activity. Types 1, 4 and 5 go through the
 * activity's result launcher, type 3 opens a power-keeper page, and type 2 picks a vendor
 * auto-start page by device brand. onActivityResult reads the stored type back to decide whether
 * to reload, so both methods share state through IssueActivity's issueType and resultLauncher
 * fields.
 */
package app.issue;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.widget.Toast;

import click.OnItemClickListener;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import model.IssueItem;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.scan.AutoStartHelper;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.issue.IssueActivity;
import com.rendanex.base.ui.pass.QuestionActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import java.util.Locale;

public final class IssueFixListener
    implements OnItemClickListener, ActivityResultCallback {
  public final IssueActivity activity;

  public IssueFixListener(IssueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int index) {
    IssueActivity activity = this.activity;
    // getOrNull returns null for an index outside issueList, so a stale or out-of-range tap does
    // nothing.
    IssueItem issue = (IssueItem) CollectionsKt.getOrNull(activity.issueList, index);
    if (issue != null) {
      int actionType = issue.actionType;
      // Saved before launching anything, because onActivityResult has no other way to know which
      // issue the returning screen belonged to.
      activity.issueType = actionType;
      Log.d("HomeActivity", "fixIssue: ");
      // Registered once and reused by later taps; the callback is a fresh IssueFixListener over
      // the same activity, so results land in onActivityResult below.
      if (activity.resultLauncher == null) {
        activity.resultLauncher =
            (ActivityResultLauncher) activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IssueFixListener(activity));
      }
      // Only types 1, 4 and 5 use the launcher, and they are the only types onActivityResult
      // reloads for. Types other than 1 to 5 fall through every branch and only update issueType.
      if (actionType == 5) {
        var resultLauncher = activity.resultLauncher;
        resultLauncher.launch(new Intent(activity, MixerThemeActivity.class));
      } else if (actionType == 4) {
        var resultLauncher = activity.resultLauncher;
        resultLauncher.launch(new Intent(activity, AppListActivity.class));
      } else if (actionType == 1) {
        var resultLauncher = activity.resultLauncher;
        resultLauncher.launch(new Intent(activity, QuestionActivity.class));
      } else
        // open the MIUI power keeper settings for this app
        if (actionType == 3) {
          // The explicit component belongs to another package. When it is absent, startActivity
          // throws ActivityNotFoundException and the catch shows its message instead of opening
          // the guide.
          try {
            Intent intent = new Intent();
            intent.setComponent(
                new ComponentName(
                    "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
                )
            );
            intent.putExtra("package_name", activity.getPackageName());
            intent.putExtra("package_label", activity.getString(2131820577));
            activity.startActivity(intent);
            // The 500 ms delay posts the guide after the settings page has been started, so it
            // opens on top of it. Variant 0 selects the power-keeper guide text.
            new Handler(activity.getMainLooper())
                .postDelayed(new GuideStarter(activity, 0), 500);
          } catch (ActivityNotFoundException cause) {
            Toast.makeText(activity, cause.getMessage(), Toast.LENGTH_SHORT).show();
          }
        } else
          // fix auto-start
          if (actionType == 2) {
            AutoStartHelper.instance.getValue();
            String manufacturer = Build.BRAND;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device language, so a brand
            // like "OPPO" still becomes "oppo" under locales with special casing rules.
            String string = manufacturer.toLowerCase(locale);

            // Matched on the lowercased brand only. A brand not listed reaches default, which
            // opens nothing, but the guide below is still posted.
            switch (string) {
              case "xiaomi":
              case "redmi":
              case "poco":
                // Each call pairs the vendor packages with candidate intents in the order given.
                // The boolean result is ignored here and checked only in the oppo and oneplus
                // cases, which have fallbacks.
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.miui.securitycenter"),
                    CollectionsKt.listOf(
                        AutoStartHelper.buildIntent(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity",
                            false
                        )
                    ),
                    true
                );
                break;
              case "oppo":
                if (!AutoStartHelper.launchForPackages(
                    activity,
                    Arrays.asList(
                        new String[]{"com.coloros.safecenter", "com.oppo.safe"}
                    ),
                    Arrays.asList(
                        new Intent[]{
                          AutoStartHelper.buildIntent(
                              "com.coloros.safecenter",
                              "com.coloros.safecenter.permission.startup.StartupAppListActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.oppo.safe",
                              "com.oppo.safe.permission.startup.StartupAppListActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.coloros.safecenter",
                              "com.coloros.safecenter.startupapp.StartupAppListActivity",
                              false
                          )
                        }
                    ),
                    true
                )) {
                  // Reached only when launchForPackages reports false. Opens this app's system
                  // details page through a package: URI, e.g. "package:" followed by
                  // getPackageName().
                  try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                  } catch (Exception e) {
                    // A failure is only printed to the log; the user sees no message, and the
                    // guide below is still posted.
                    e.printStackTrace();
                  }
                }
                break;
              case "vivo":
                AutoStartHelper.launchForPackages(
                    activity,
                    Arrays.asList(
                        new String[]{"com.iqoo.secure", "com.vivo.permissionmanager"}
                    ),
                    Arrays.asList(
                        new Intent[]{
                          AutoStartHelper.buildIntent(
                              "com.iqoo.secure",
                              "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.vivo.permissionmanager",
                              "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.iqoo.secure",
                              "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager",
                              false
                          )
                        }
                    ),
                    true
                );
                break;
              case "honor":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.huawei.systemmanager"),
                    CollectionsKt.listOf(
                        AutoStartHelper.buildIntent(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity",
                            false
                        )
                    ),
                    true
                );
                break;
              case "huawei":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.huawei.systemmanager"),
                    Arrays.asList(
                        new Intent[]{
                          AutoStartHelper.buildIntent(
                              "com.huawei.systemmanager",
                              "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.huawei.systemmanager",
                              "com.huawei.systemmanager.optimize.process.ProtectActivity",
                              false
                          )
                        }
                    ),
                    true
                );
                break;
              case "asus":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.asus.mobilemanager"),
                    Arrays.asList(
                        new Intent[]{
                          AutoStartHelper.buildIntent(
                              "com.asus.mobilemanager",
                              "com.asus.mobilemanager.powersaver.PowerSaverSettings",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.asus.mobilemanager",
                              "com.asus.mobilemanager.autostart.AutoStartActivity",
                              false
                          )
                        }
                    ),
                    true
                );
                break;
              case "oneplus":
                if (!AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.oneplus.security"),
                    CollectionsKt.listOf(
                        AutoStartHelper.buildIntent(
                            "com.oneplus.security",
                            "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity",
                            false
                        )
                    ),
                    true
                )) {
                  // Fallback for oneplus when the chain-launch page could not be opened: an
                  // implicit action intent with no component, started through startIntents.
                  Intent intent = new Intent();
                  intent.setAction("com.android.settings.action.BACKGROUND_OPTIMIZE");
                  AutoStartHelper.startIntents(activity, CollectionsKt.listOf(intent));
                }
                break;
              case "nokia":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.evenwell.powersaving.g3"),
                    CollectionsKt.listOf(
                        AutoStartHelper.buildIntent(
                            "com.evenwell.powersaving.g3",
                            "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity",
                            false
                        )
                    ),
                    true
                );
                break;
              case "samsung":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.samsung.android.lool"),
                    Arrays.asList(
                        new Intent[]{
                          AutoStartHelper.buildIntent(
                              "com.samsung.android.lool",
                              "com.samsung.android.sm.ui.battery.BatteryActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.samsung.android.lool",
                              "com.samsung.android.sm.battery.ui.usage.CheckableAppListActivity",
                              false
                          ),
                          AutoStartHelper.buildIntent(
                              "com.samsung.android.lool",
                              "com.samsung.android.sm.battery.ui.BatteryActivity",
                              false
                          )
                        }
                    ),
                    true
                );
                break;
              case "letv":
                AutoStartHelper.launchForPackages(
                    activity,
                    CollectionsKt.listOf("com.letv.android.letvsafe"),
                    CollectionsKt.listOf(
                        AutoStartHelper.buildIntent(
                            "com.letv.android.letvsafe",
                            "com.letv.android.letvsafe.AutobootManageActivity",
                            false
                        )
                    ),
                    true
                );
                break;
              default:
                break;
            }
            // Runs after every brand branch, including default and failed launches, so variant 1
            // of the guide always follows a type 2 tap.
            new Handler(activity.getMainLooper()).postDelayed(new GuideStarter(activity, 1), 500);
          }
    }
  }

  /**
   * The result object is ignored; only the issueType saved by the last onItemClick matters. Types
   * 4, 1 and 5, the ones launched through resultLauncher, trigger loadIssues, and any other value
   * leaves the list as is.
   */
  @Override
  public void onActivityResult(Object result) {
    IssueActivity activity = this.activity;
    int issueType = activity.issueType;
    if (issueType == 4) {
      activity.loadIssues();
      return;
    }
    if (issueType == 1) {
      activity.loadIssues();
      return;
    }
    if (issueType == 5) {
      activity.loadIssues();
    }
  }
}
