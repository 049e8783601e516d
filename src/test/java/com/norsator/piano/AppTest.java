/*
 * Checks under Robolectric that the generated resource IDs, the declared C2D_MESSAGE permission,
 * every layout and the launcher activity agree with the packaged manifest and resources. Each test
 * reads the R classes or the manifest at run time, so resources added later are covered without
 * editing the tests.
 */
package com.norsator.piano;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void idsResolveByNameAndType() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Every field's value must equal the ID found by its own name, with the nested class's
        // simple name as the resource type.
        assertEquals(field.getName(), field.getInt(null), context.getResources()
            .getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
      }
    }
  }

  @Test
  public void permissionIsSignatureLevel() throws Exception {
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, context.getPackageManager()
        .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
  }

  @Test
  public void layoutsInflateWithIds() throws Exception {
    var root = new FrameLayout(context);
    for (var layout : R.layout.class.getFields()) {
      LayoutInflater.from(context).inflate(layout.getInt(null), root);
    }
    // Every R.id must turn up in at least one inflated layout, so an ID declared elsewhere fails
    // here.
    for (var id : R.id.class.getFields()) {
      assertNotNull(id.getName(), root.findViewById(id.getInt(null)));
    }
  }

  @Test
  public void launcherActivityStarts() throws Exception {
    var intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup() drives the activity through create, start and resume before its title and theme are
    // read.
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
  }
}
