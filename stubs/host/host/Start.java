/*
 * The start command, with Robolectric as the host: starts the two launcher activities
 * as the launcher would, on the media of a folder (-Dmedia=DIR), lets
 * the permission screen return as when the user allows, and prints each screen's
 * title and the texts of its listed rows. It asserts nothing.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.quavivik.mp3extractor.R;
import com.quavivik.musiceditor.activity.AudioListActivity;
import com.quavivik.musiceditor.activity.VideoActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

public class Start {

	public static void main(String[] args) {
		if (System.getProperty("media", "").isEmpty()) {
			System.out.println("Give a folder of videos and audio: mvn -q test-compile exec:exec -Dmedia=DIR");
			return;
		}
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Launcher {

		@Test
		public void launch() throws Exception {
			Device.install(new File(System.getProperty("media")));
			for (Class<? extends Activity> list : Arrays.asList(VideoActivity.class, AudioListActivity.class)) {
				Activity screen = Robolectric.buildActivity(list,
						new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
				Device.allowPermissions(screen);
				print(screen);
			}
		}

		private static void print(Activity screen) throws InterruptedException {
			final AbsListView list = (AbsListView) screen.findViewById(R.id.PhoneVideoListview);
			Device.runUntil(() -> list.getAdapter() != null);
			System.out.println("== " + ((TextView) screen.findViewById(R.id.textView_title)).getText()
					+ " (" + screen.getClass().getSimpleName() + ")");
			ListAdapter adapter = list.getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				StringBuilder row = new StringBuilder();
				texts(adapter.getView(i, null, list), row);
				System.out.println(row);
			}
		}

		private static void texts(View view, StringBuilder row) {
			if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
				row.append(row.length() > 0 ? " | " : "").append(((TextView) view).getText());
			} else if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts(((ViewGroup) view).getChildAt(i), row);
				}
			}
		}

	}

}
