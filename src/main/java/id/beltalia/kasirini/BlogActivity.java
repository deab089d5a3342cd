/*
 * Locks the orientation by device size, shows the blog layout and puts MainBlogFragment into its
 * container on a fresh start only.
 */
package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.os.Bundle;

import androidx.annotation.Nullable;

import id.beltalia.kasirini.Object.IAActivity;

/**
 * The blog ("Baca Santai") opened from the home screen: hosts MainBlogFragment, one tab per tag.
 */
public class BlogActivity extends IAActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the is_tablet resource is true the screen is landscape; otherwise it is portrait.
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_blog);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new MainBlogFragment())
                    .commit();
        }
    }
}
