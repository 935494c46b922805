/*
 * Renders one of three preference rows through EmptySerializers.renderPreference, picked by the
 * kind byte given at construction. Each call of g takes an item key, a composer and an int of
 * flags. It reads the current value from the chosen accessor's getter using the held preferences.
 * That value goes to renderPreference together with two callbacks that the composer stores between
 * calls. The update callback is rebuilt whenever the preferences or content object changes, while
 * the second callback is built only when its slot is empty.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

public final class AppPreferencesRenderer implements kr2 {
    /**
     * Picks the branch of g: 0 and 1 have their own rows, and any other value falls to the default
     * branch.
     */
    public final byte kind;
    public final AppPreferences preferences;
    /**
     * Given to each PreferenceUpdateFunction built in g, and checked through composer.g so that a
     * different object replaces the stored callback.
     */
    public final vq2 content;

    public AppPreferencesRenderer(AppPreferences appPreferences, vq2 playAction, byte b) {
        this.kind = b;
        this.preferences = appPreferences;
        this.content = playAction;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                bx3 itemKey = (bx3) obj;
                ls2 composer = (ls2) obj2;
                int intValue = (Integer) obj3;
                itemKey.getClass();
                // Work runs only when composer.W accepts bit 0 of the flags and the test of
                // whether the flags masked with 17 differ from 16; otherwise only composer.Z is
                // called and renderPreference is skipped.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    NavigationItem.Companion.getClass();
                    PrefRef accessor = PreferenceDefaults.prefRef;
                    Object obj4 = accessor.getter.b(this.preferences);
                    // The bitwise | evaluates both composer.g calls on every pass instead of
                    // short-circuiting, and a change in either object forces a new update
                    // callback.
                    boolean zG = composer.g(this.preferences) | composer.g(this.content);
                    Object objR = composer.R();
                    // When R yields the ov0.a marker or an input changed, a fresh callback is
                    // built and stored with o0, so later passes read it back from R.
                    if (zG || objR == ov0.a) {
                        objR = new PreferenceUpdateFunction(this.preferences, this.content, (byte) 2);
                        composer.o0(objR);
                    }
                    vq2 playAction = (vq2) objR;
                    Object objR2 = composer.R();
                    // This callback captures none of the fields, so it is built only when R yields
                    // ov0.a and is not tied to the preferences or content.
                    if (objR2 == ov0.a) {
                        objR2 = new EmptyAction((byte) 2);
                        composer.o0(objR2);
                    }
                    EmptySerializers.renderPreference(accessor, obj4, playAction, (vq2) objR2, at4.t, null, null, composer, 27648, 96);
                } else {
                    composer.Z();
                }
                // yj8.a is returned whether or not anything was rendered.
                return yj8.a;
            case 1:
                bx3 itemKey2 = (bx3) obj;
                ls2 composer2 = (ls2) obj2;
                int intValue2 = (Integer) obj3;
                itemKey2.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    NavigationItem.Companion.getClass();
                    // Kind 1 pairs prefRef2 with a PreferenceUpdateFunction of kind 3 and a
                    // SettingsLambda of kind 29 in place of an EmptyAction.
                    PrefRef2 accessor2 = PreferenceDefaults.prefRef2;
                    Object obj5 = accessor2.getter.b(this.preferences);
                    boolean zG2 = composer2.g(this.preferences) | composer2.g(this.content);
                    Object objR3 = composer2.R();
                    if (zG2 || objR3 == ov0.a) {
                        objR3 = new PreferenceUpdateFunction(this.preferences, this.content, (byte) 3);
                        composer2.o0(objR3);
                    }
                    vq2 playAction2 = (vq2) objR3;
                    Object objR4 = composer2.R();
                    if (objR4 == ov0.a) {
                        objR4 = new SettingsLambda((byte) 29);
                        composer2.o0(objR4);
                    }
                    EmptySerializers.renderPreference(accessor2, obj5, playAction2, (vq2) objR4, at4.t, null, null, composer2, 27648, 96);
                } else {
                    composer2.Z();
                }
                return yj8.a;
            default:
                bx3 itemKey3 = (bx3) obj;
                ls2 composer3 = (ls2) obj2;
                int intValue3 = (Integer) obj3;
                itemKey3.getClass();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    NavigationItem.Companion.getClass();
                    // The default branch uses prefRef3 with update kind 0 and EmptyAction kind 0,
                    // while case 0 uses prefRef with kinds 2 and 2.
                    PrefRef3 accessor3 = PreferenceDefaults.prefRef3;
                    Object obj6 = accessor3.getter.b(this.preferences);
                    boolean zG3 = composer3.g(this.preferences) | composer3.g(this.content);
                    Object objR5 = composer3.R();
                    if (zG3 || objR5 == ov0.a) {
                        objR5 = new PreferenceUpdateFunction(this.preferences, this.content, (byte) 0);
                        composer3.o0(objR5);
                    }
                    vq2 playAction3 = (vq2) objR5;
                    Object objR6 = composer3.R();
                    if (objR6 == ov0.a) {
                        objR6 = new EmptyAction((byte) 0);
                        composer3.o0(objR6);
                    }
                    EmptySerializers.renderPreference(accessor3, obj6, playAction3, (vq2) objR6, at4.t, null, null, composer3, 27648, 96);
                } else {
                    composer3.Z();
                }
                return yj8.a;
        }
    }
}
