/*
 * Builds a sealed-class serializer for HomeSettingsDestination covering nine subclasses.
 * Subclasses with a shared INSTANCE go through a NamedHandler that carries a name and that
 * instance, while ChooseRowType and ItemSettings use their own serializers. Each serializer() call
 * builds a fresh set of these objects.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class HomeSettingsDestinationSerializer {
    public static final HomeSettingsDestinationSerializer INSTANCE = new HomeSettingsDestinationSerializer();

    public final NodeSerializer serializer() {
        KClass baseClass = Reflection.classOf(HomeSettingsDestination.class);
        // Order here must match the serializers array below. Both arrays have nine entries and
        // pair up by position, so ChooseRowType at position 3 goes with
        // ChooseRowTypeSerializer.INSTANCE.
        KClass[] subclasses = {
                Reflection.classOf(AddRow.class),
                Reflection.classOf(ChooseDiscover.class),
                Reflection.classOf(ChooseFavorite.class),
                Reflection.classOf(ChooseRowType.class),
                Reflection.classOf(GlobalSettings.class),
                Reflection.classOf(Presets.class),
                Reflection.classOf(RowList.class),
                Reflection.classOf(ItemSettings.class),
                Reflection.classOf(SourceSettings.class)
        };
        // Each NamedHandler pairs a name string with the subclass's INSTANCE and an empty
        // annotation array.
        NamedHandler addRow = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.AddRow", AddRow.INSTANCE, new Annotation[0]);
        NamedHandler chooseDiscover = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.ChooseDiscover", ChooseDiscover.INSTANCE, new Annotation[0]);
        NamedHandler chooseFavorite = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.ChooseFavorite", ChooseFavorite.INSTANCE, new Annotation[0]);
        NamedHandler globalSettings = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.GlobalSettings", GlobalSettings.INSTANCE, new Annotation[0]);
        NamedHandler presets = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.Presets", Presets.INSTANCE, new Annotation[0]);
        NamedHandler rowList = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.RowList", RowList.INSTANCE, new Annotation[0]);
        NamedHandler sourceSettings = new NamedHandler("com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination.SourceSettings", SourceSettings.INSTANCE, new Annotation[0]);
        NodeSerializer[] serializers = {addRow, chooseDiscover, chooseFavorite, ChooseRowTypeSerializer.INSTANCE,
                globalSettings, presets, rowList, ItemSettingsSerializer.INSTANCE, sourceSettings};
        // Takes the base type's name, the base class, the two parallel subclass and serializer
        // arrays, and an empty annotation array.
        return new SealedClassSerializer(
                "com.github.solridex.wholphin.ui.main.settings.HomeSettingsDestination",
                baseClass,
                subclasses,
                serializers,
                new Annotation[0]
        );
    }
}
