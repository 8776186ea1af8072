/*
 * Robolectric tests that check the generated R constants against the packaged resources and the
 * manifest, using one shared application context. They walk every nested R class by reflection,
 * inflate one layout, and compare the application info with R ids.
 */
package com.dalvolor.extremelane3dracing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        var res = context.getResources();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so a null receiver is passed to getInt.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names may hold dots, which R field names carry as underscores, so a
                // resource named a.b must match a field named a_b.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void progressDialogShowsTheWaitingText() {
        // Inflating with a null parent returns the layout's own root view, whose id is checked
        // next.
        var body = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, body.getId());
        assertEquals("Waiting...", ((TextView) body.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void manifestGivesTheAppItsIdentity() {
        var app = context.getApplicationInfo();
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.style.AppTheme, app.theme);
    }
}
