/*
 * Starts whichever activity the manifest marks as the launcher, expecting Bravaza_Main. It checks
 * the list's 24 rows and their title, icon and badge, and that a row click starts Bravaza_Detail
 * for that row's folder. It also checks that each model item's icon, badge and step folder exist
 * in the assets.
 */
package com.bravaza.draw.naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Bravaza_MainTest {

	/** Starts the activity that the manifest names as the launcher. */
	private static Bravaza_Main start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent is resolved through the package manager, so the test follows the
		// manifest. asSubclass below throws if the launcher is not a Bravaza_Main.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		return (Bravaza_Main) Robolectric.buildActivity(launcher.asSubclass(Bravaza_Main.class), launch).setup().get();
	}

	private static ListView list(Bravaza_Main activity) {
		return (ListView) activity.findViewById(R.id.list);
	}

	@Test
	public void launcherListsEveryDrawingWithNameIconAndBadge() throws Exception {
		ListView list = list(start());
		// The count equals the number of model items the launcher loaded.
		assertEquals(24, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row for position 2.
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Naruto Uzumaki", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
		assertNotNull(((ImageView) row.findViewById(R.id.imgArrow)).getDrawable());
		row = list.getAdapter().getView(23, null, list);
		assertEquals("Hinata Hyuga (2)", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
	}

	@Test
	public void clickingARowOpensItsStepsAndBackReturns() throws Exception {
		Bravaza_Main activity = start();
		ListView list = list(activity);
		// The listener uses only the position, so row 2 maps to model item 2 and its folder
		// "Draw3".
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Bravaza_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw3", started.getStringExtra("Folder"));

		// Building the detail screen from the captured intent passes its "Folder" extra through.
		Bravaza_Detail detail = Robolectric.buildActivity(Bravaza_Detail.class, started).setup().get();
		assertEquals("Step:1/3", Bravaza_DetailTest.label(detail));
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void everyItemsIconBadgeAndStepFolderAreInTheAssets() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Loaded here as the launcher does, since Items is filled only by LoadModel.
		Bravaza_Model.LoadModel();
		for (BravazaItem item : Bravaza_Model.Items) {
			// open throws if the asset is missing, which fails the test. close releases the
			// stream.
			context.getAssets().open("Icon/" + item.IconFile).close();
			context.getAssets().open("Level/" + item.IconStep).close();
			// list gives no names for an empty or absent folder, and the folder name is the
			// failure message.
			assertTrue(item.FolderName, context.getAssets().list(item.FolderName).length > 0);
		}
	}
}
