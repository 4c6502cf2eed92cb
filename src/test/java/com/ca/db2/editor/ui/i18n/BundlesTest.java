/*
 * Reads every public field of each listed message bundle through reflection. The test fails,
 * naming the bundle and field, when a non-final field still holds the text that marks a message as
 * absent from its properties file.
 */
package com.ca.db2.editor.ui.i18n;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class BundlesTest {

    @Test
    public void everyFieldIsLoadedFromItsFile() throws Exception {
        Class<?>[] bundles = { CMBundle.class, CommonBundle.class, ConfigBundle.class, DataWindowBundle.class,
                DSEBundle.class, DWBundle.class, LoginBundle.class, MsgDialogBundle.class, ShuttleWidgetBundle.class,
                ValidatorBundle.class, WebServerBundle.class };
        for (Class<?> bundle : bundles) {
            for (Field field : bundle.getFields()) {
                // Final fields cannot have been loaded from a file, so only the other fields are
                // checked.
                if (!Modifier.isFinal(field.getModifiers())) {
                    String value = (String) field.get(null);
                    assertFalse(bundle.getSimpleName() + "." + field.getName(), value.startsWith("NLS missing message"));
                }
            }
        }
    }
}
