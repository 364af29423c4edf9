/*
 * Robolectric tests that check the app's resources against the manifest, the bundled library R
 * classes and the runtime resource table. All tests read from one application context, and two of
 * them inflate the library login layout through the open helper. They cover the manifest entries,
 * string lookups, theme attributes, login field behaviour, image loading and whether each R
 * field's name matches its resource.
 */
package com.drametix.carstunts.impossibletracks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.WindowManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an Activity with the given theme and inflates the library login layout into it. The
     * theme is set on the unstarted activity, before setup() runs its lifecycle, so the window is
     * created with that theme's attributes.
     */
    private static Activity open(int theme) {
        var controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(theme);
        Activity activity = controller.setup().get();
        activity.setContentView(com.zenbevio.udp.aptoide.R.layout.udp_login_activity);
        return activity;
    }

    @Test
    public void applicationTakesLabelIconBannerAndThemeFromTheManifest() {
        var info = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), context.getPackageManager().getApplicationLabel(info));
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void walletPromptTextsResolveThroughTheLibraryR() throws Exception {
        // Each name is looked up by reflection on the library's R.string class, so an unknown name
        // fails with NoSuchFieldException. Each resolved text must be non-empty, and the name
        // serves as the failure message.
        for (String name : "wallet_missing install_wallet_from_iab install_wallet_from_ads install skip".split(" ")) {
            assertFalse(name, context.getString(com.zenbevio.udp.aptoide.R.string.class.getField(name).getInt(null)).isEmpty());
        }
    }

    @Test
    public void trayAuthorityIsThePackageFollowedByTray() {
        // The expected authority is the package name with ".tray" appended, so a package "a.b"
        // expects "a.b.tray".
        assertEquals(context.getPackageName() + ".tray", context.getString(net.grandcentrix.tray.R.string.tray__authority));
    }

    @Test
    public void onlyTheTranslucentThemeIsTranslucentAndBothAreFullScreen() {
        for (int theme : new int[] {R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent}) {
            Activity activity = open(theme);
            int[] translucent = {android.R.attr.windowIsTranslucent};
            // Index 0 of the styled attributes is windowIsTranslucent, read as false when the
            // theme leaves it unset; only the translucent variant may report true.
            assertEquals(theme == R.style.UnityThemeSelector_Translucent, activity.obtainStyledAttributes(translucent).getBoolean(0, false));
            // A nonzero result after masking with FLAG_FULLSCREEN means the theme made the window
            // full screen.
            assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Test
    public void loginScreenShowsItsTextsAndKeepsWhatIsTyped() {
        Activity activity = open(R.style.UnityThemeSelector);
        TextView email = activity.findViewById(com.zenbevio.udp.aptoide.R.id.emailText);
        TextView password = activity.findViewById(com.zenbevio.udp.aptoide.R.id.passwordText);
        TextView login = activity.findViewById(com.zenbevio.udp.aptoide.R.id.loginButton);
        assertEquals(activity.getText(R.string.email), email.getHint());
        assertEquals(activity.getText(R.string.password), password.getHint());
        assertEquals(activity.getText(R.string.login), login.getText());
        email.setText("me@example.com");
        password.setText("secret");
        // Joining both fields checks in one assertion that each view kept exactly what was set on
        // it.
        assertEquals("me@example.com secret", email.getText() + " " + password.getText());
        // The password field must mask its text with the platform password transformation.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void everyImageLoads() {
        for (int id : new int[] {R.drawable.app_banner, R.drawable.unity_white_logo, R.mipmap.app_icon, R.mipmap.app_icon_round, R.mipmap.ic_launcher_background, R.mipmap.ic_launcher_foreground}) {
            assertNotNull(context.getDrawable(id));
        }
    }

    @Test
    public void everyRFieldNamesTheResourceOfItsTypeAndName() throws Exception {
        var resources = context.getResources();
        // Walks the app's R and both library R classes, then each nested type class such as string
        // or style, then each public field.
        for (Class<?> r : new Class<?>[] {R.class, com.zenbevio.udp.aptoide.R.class, net.grandcentrix.tray.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (var field : type.getFields()) {
                    int id = field.getInt(null);
                    String name = resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
                    // Resource names may contain dots where R field names use underscores, so
                    // style "UnityThemeSelector.Translucent" must match field
                    // style/UnityThemeSelector_Translucent.
                    assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
                }
            }
        }
    }
}
