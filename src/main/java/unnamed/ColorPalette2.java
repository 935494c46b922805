/*
 * Selects one of eight fixed color palettes from a byte id and builds four role-set objects from
 * it. The constructor switches on the id. Each branch turns long ARGB literals into color values
 * through ColorConversions.fromArgb, keeping them in locals named by role. It then passes the
 * light-prefixed locals to ContentSchemeFactory.createWithDefaults and
 * VariantSchemeFactory.createWithDefaults, and the dark-prefixed locals to
 * ContentSchemeFactory.create and VariantSchemeFactory.create. Each of the four public final
 * fields is assigned exactly once per branch and the branch returns, so an instance is complete as
 * soon as construction ends. Ids other than 1 through 7 fall to the default branch.
 */
package unnamed;

public final class ColorPalette2
{
    /**
     * The raw id passed to the constructor, kept unchanged even when it matched no case. Ids 0 and
     * 9 therefore keep different paletteId values, yet both were built by the default branch from
     * the same literals. Callers cannot use this field to tell which branch produced the role
     * sets.
     */
    public final byte paletteId;

    /**
     * Role set built by ContentSchemeFactory.createWithDefaults from the light-prefixed locals of
     * the chosen branch. In every branch that call also receives the trailing int -335020032. It
     * is the light counterpart of accentRoles, which is built from the dark-prefixed locals.
     */
    public final ColorRoleSet baseRoles;

    /**
     * Role set built by VariantSchemeFactory.createWithDefaults from the light-prefixed locals.
     * The call passes the inverse-primary value twice, at the fifth position and again just before
     * the scrim, and ends with the int 134742016 in every branch.
     */
    public final ColorRoleSetVariant baseVariantRoles;

    /**
     * Role set built by ContentSchemeFactory.create, the overload without a trailing int, from the
     * dark-prefixed locals of the chosen branch. In case 4 and case 5 several arguments are shared
     * or substituted locals, not the role-named ones, so read that branch's call before changing a
     * dark local.
     */
    public final ColorRoleSet accentRoles;

    /**
     * Role set built by VariantSchemeFactory.create from the dark-prefixed locals. Cases 3 and 6
     * pass a value derived by ColorAlphaOps.withAlpha with 0.75F in the second inverse-primary
     * slot. All other branches pass darkInversePrimary unchanged in both slots.
     */
    public final ColorRoleSetVariant accentVariantRoles;

    // Builds the light and dark role sets for the palette selected by paletteId; unknown ids use the default palette.
    public ColorPalette2(final byte paletteId)
    {
        // The id is stored before the switch, so it is set on every path, including the default
        // branch. A blank final field must be definitely assigned, and putting the assignment here
        // satisfies that once for all branches.
        this.paletteId = paletteId;

        // The switch works on the byte directly, so the cases see values from -128 to 127. Only 1
        // through 7 have their own branches. Zero, negatives and 8 to 127 all go to default. A
        // caller narrowing an int gets wrap-around first: (byte) 257 is 1 and selects case 1,
        // while (byte) 200 is -56 and lands in default. The default branch is what lets the
        // compiler prove that all four final role fields are assigned; removing it makes the
        // constructor fail to compile.
        switch (paletteId)
        {
        // Palette 1. Its light-prefixed literals match those of case 4 and of the default branch
        // one for one, so all three produce the same baseRoles and baseVariantRoles inputs. Its
        // dark-prefixed literals differ from the default branch in the primary, tertiary, surface
        // and inverse-primary groups.
        case 1:
        {
            // Each literal carries the L suffix because values such as 4294967295L are above
            // Integer.MAX_VALUE (2147483647) and would not compile as int literals. fromArgb takes
            // the long and returns the long color value held in the local.
            long lightPrimary = ColorConversions.fromArgb(4282408848L);
            // The same literal, 4294967295L, is used for lightOnPrimary, lightOnSecondary,
            // lightOnTertiary and lightOnError in this branch and in each of the other seven.
            // Changing it in one place makes that palette's on-colors diverge from the rest.
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4292273151L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4280764279L);
            long lightSecondary = ColorConversions.fromArgb(4283850609L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4292535033L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4282271577L);
            long lightTertiary = ColorConversions.fromArgb(4284503696L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4293320447L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4282924919L);
            // The four light error literals (4290386458L, 4294967295L, 4294957782L, 4287823882L)
            // are identical in all eight branches. The dark error group below is also shared
            // across branches, except that case 4 uses a different darkOnErrorContainer literal.
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // Background and surface get different literals here (4294572543L and 4294637823L), as
            // in case 4 and the default branch. Cases 2, 3, 5, 6 and 7 give lightBackground and
            // lightSurface the same literal.
            long lightBackground = ColorConversions.fromArgb(4294572543L);
            long lightOnBackground = ColorConversions.fromArgb(4279835680L);
            long lightSurface = ColorConversions.fromArgb(4294637823L);
            long lightOnSurface = ColorConversions.fromArgb(4279900961L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4292993772L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4282664783L);
            ColorConversions.fromArgb(4285888383L);
            ColorConversions.fromArgb(4291086032L);
            // The scrim literal 4278190080L is the same for light and dark in every branch. It is
            // the last long argument of each factory call, placed just before the trailing int
            // where there is one.
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281282614L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294045943L);
            // This value feeds two factory arguments for the variant sets: the fifth, alongside
            // the primary group, and the one just before the scrim. Both get the same value in the
            // light calls of every branch.
            long lightInversePrimary = ColorConversions.fromArgb(4289382399L);
            ColorConversions.fromArgb(4292532704L);
            ColorConversions.fromArgb(4294637823L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294243322L);
            ColorConversions.fromArgb(4293848564L);
            ColorConversions.fromArgb(4293453807L);
            ColorConversions.fromArgb(4293124841L);
            // In this branch darkPrimary (4278987367L) is not the light inverse-primary literal,
            // unlike cases 2, 3, 6, 7 and default, where darkPrimary reuses lightInversePrimary's
            // literal. Editing one of these does not carry over to the other.
            long darkPrimary = ColorConversions.fromArgb(4278987367L);
            long darkOnPrimary = ColorConversions.fromArgb(4283796944L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4279840335L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4290038262L);
            long darkSecondary = ColorConversions.fromArgb(4290693084L);
            long darkOnSecondary = ColorConversions.fromArgb(4280824129L);
            // The secondary containers swap between themes. darkSecondaryContainer reuses
            // lightOnSecondaryContainer's literal (4282271577L), and darkOnSecondaryContainer
            // reuses lightSecondaryContainer's (4292535033L). The default branch has the same
            // pair.
            long darkSecondaryContainer = ColorConversions.fromArgb(4282271577L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4292535033L);
            long darkTertiary = ColorConversions.fromArgb(4290693631L);
            long darkOnTertiary = ColorConversions.fromArgb(4280824927L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4287421928L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4293320447L);
            // The dark error group (4294948011L, 4285071365L, 4287823882L, 4294957782L) repeats
            // unchanged in cases 1, 2, 3, 5, 6, 7 and default. Its container and on-container
            // literals are the light pair in reverse order.
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            long darkBackground = ColorConversions.fromArgb(4279309080L);
            long darkOnBackground = ColorConversions.fromArgb(4293059305L);
            long darkSurface = ColorConversions.fromArgb(4278849559L);
            long darkOnSurface = ColorConversions.fromArgb(4292535290L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4282664783L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4291086032L);
            ColorConversions.fromArgb(4287533209L);
            ColorConversions.fromArgb(4282664783L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            // darkInverseSurface and darkInverseOnSurface reuse the light inverse pair in reverse
            // order: 4293124841L and 4281282614L here, against lightInverseOnSurface 4294045943L
            // and lightInverseSurface 4281282614L. Only the on-surface side matches exactly.
            long darkInverseSurface = ColorConversions.fromArgb(4293124841L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281282614L);
            // darkInversePrimary goes into both inverse-primary slots of the dark variant call
            // below and into the fifth slot of the dark content call.
            long darkInversePrimary = ColorConversions.fromArgb(4279576966L);
            ColorConversions.fromArgb(4279374616L);
            ColorConversions.fromArgb(4281874751L);
            ColorConversions.fromArgb(4279045651L);
            ColorConversions.fromArgb(4279900961L);
            ColorConversions.fromArgb(4280164133L);
            ColorConversions.fromArgb(4280887855L);
            ColorConversions.fromArgb(4281545786L);
            // The light role set is built from 25 color arguments in a fixed order: the primary
            // group plus inverse primary, the secondary group, the tertiary group, background and
            // surface with their variants, the inverse surface pair and the error group. The scrim
            // and the int -335020032 follow, for 27 arguments in all. Since every color argument
            // is a long, two values trading places would still compile and silently swap roles.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Same 25 leading arguments as the content call above, then lightInversePrimary again,
            // the scrim and the int 134742016, for 28 arguments. The repeated inverse-primary
            // argument is the only extra color the variant factory receives.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // The dark content set uses create, which takes the same 25 colors plus the scrim (26
            // arguments) and no trailing int. The light calls pass an int here and the dark calls
            // do not.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Dark variant set with 27 arguments: the 25 colors, darkInversePrimary a second time,
            // then the scrim. Unlike cases 3 and 6, this branch does not pass the second
            // inverse-primary slot through ColorAlphaOps.withAlpha.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Returning here ends the constructor once all four final fields are set. Without it,
            // control would fall into case 2, whose assignments to the same final fields would
            // then be rejected by the compiler as a second assignment.
            return;
        }
        // Palette 2. It shares only the on-colors, error group and scrim literals with palette 1.
        // Its background and surface share a literal in both themes.
        case 2:
        {
            // The primary group follows the swap pattern of most branches. lightPrimaryContainer
            // (4294958278L) reappears as darkOnPrimaryContainer, and lightOnPrimaryContainer
            // (4285348108L) reappears as darkPrimaryContainer.
            long lightPrimary = ColorConversions.fromArgb(4287254562L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4294958278L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4285348108L);
            long lightSecondary = ColorConversions.fromArgb(4285880389L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            // lightSecondaryContainer reuses the same literal as lightPrimaryContainer
            // (4294958278L), so in the light theme the primary and secondary containers come out
            // as one value.
            long lightSecondaryContainer = ColorConversions.fromArgb(4294958278L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4284170543L);
            long lightTertiary = ColorConversions.fromArgb(4284440885L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4293256878L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4282861855L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // lightBackground and lightSurface share 4294965493L, and lightOnBackground and
            // lightOnSurface share 4280424981L. The two roles only diverge if one of these lines
            // is edited alone.
            long lightBackground = ColorConversions.fromArgb(4294965493L);
            long lightOnBackground = ColorConversions.fromArgb(4280424981L);
            long lightSurface = ColorConversions.fromArgb(4294965493L);
            long lightOnSurface = ColorConversions.fromArgb(4280424981L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4294172371L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4283581499L);
            ColorConversions.fromArgb(4286870634L);
            ColorConversions.fromArgb(4292330423L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281872169L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294897124L);
            // lightInversePrimary (4294948740L) is also the literal for darkPrimary below. The
            // light inverse-primary slot and the dark primary role therefore match in this
            // palette.
            long lightInversePrimary = ColorConversions.fromArgb(4294948740L);
            ColorConversions.fromArgb(4293384142L);
            ColorConversions.fromArgb(4294965493L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294963690L);
            ColorConversions.fromArgb(4294700002L);
            ColorConversions.fromArgb(4294370780L);
            ColorConversions.fromArgb(4293976022L);
            // Same literal as lightInversePrimary. darkOnPrimaryContainer and
            // darkOnSecondaryContainer below both use 4294958278L, the light container literal.
            long darkPrimary = ColorConversions.fromArgb(4294948740L);
            long darkOnPrimary = ColorConversions.fromArgb(4283376896L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4285348108L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4294958278L);
            long darkSecondary = ColorConversions.fromArgb(4293181352L);
            long darkOnSecondary = ColorConversions.fromArgb(4282526491L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4284170543L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4294958278L);
            long darkTertiary = ColorConversions.fromArgb(4291349140L);
            long darkOnTertiary = ColorConversions.fromArgb(4281348875L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4282861855L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4293256878L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // darkBackground and darkSurface share 4279833101L. darkOnBackground, darkOnSurface
            // and darkInverseSurface all share 4293976022L.
            long darkBackground = ColorConversions.fromArgb(4279833101L);
            long darkOnBackground = ColorConversions.fromArgb(4293976022L);
            long darkSurface = ColorConversions.fromArgb(4279833101L);
            long darkOnSurface = ColorConversions.fromArgb(4293976022L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4283581499L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4292330423L);
            ColorConversions.fromArgb(4288646531L);
            ColorConversions.fromArgb(4283581499L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4293976022L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281872169L);
            // darkInversePrimary (4285348615L) is close to but not equal to darkPrimaryContainer
            // (4285348108L). They are separate literals, and only this one feeds the
            // inverse-primary slots.
            long darkInversePrimary = ColorConversions.fromArgb(4285348615L);
            ColorConversions.fromArgb(4279833101L);
            ColorConversions.fromArgb(4282464049L);
            ColorConversions.fromArgb(4279504136L);
            ColorConversions.fromArgb(4280424981L);
            ColorConversions.fromArgb(4280688152L);
            ColorConversions.fromArgb(4281411618L);
            ColorConversions.fromArgb(4282135341L);
            // Same 27-argument light content call as in every branch, with the int -335020032
            // last. Only the locals above decide how palette 2 differs from palette 1.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call with lightInversePrimary in both inverse-primary positions and
            // 134742016 last.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Dark content call in the shared 26-argument order, using every dark local of this
            // branch in its own role slot.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Dark variant call in which both inverse-primary slots receive darkInversePrimary
            // unchanged.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Ends palette 2 after all four final fields are assigned, so control does not fall
            // into case 3.
            return;
        }
        // Palette 3. Its light and dark sets follow the container-swap pattern, and its dark
        // variant set is one of two (with case 6) that derive the second inverse-primary argument
        // with ColorAlphaOps.withAlpha.
        case 3:
        {
            // The primary containers swap between themes: 4289982911L is lightPrimaryContainer and
            // darkOnPrimaryContainer, and 4279652652L is lightOnPrimaryContainer and
            // darkPrimaryContainer.
            long lightPrimary = ColorConversions.fromArgb(4281428546L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4289982911L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4279652652L);
            long lightSecondary = ColorConversions.fromArgb(4283458386L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4292012243L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4281944892L);
            long lightTertiary = ColorConversions.fromArgb(4282017134L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4290636533L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4280307030L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // Background and surface share 4294376435L, and their on-colors share 4279770392L.
            // That 4279770392L literal is also the dark set's background-related value only
            // through darkInverseOnSurface's pairing below, not directly.
            long lightBackground = ColorConversions.fromArgb(4294376435L);
            long lightOnBackground = ColorConversions.fromArgb(4279770392L);
            long lightSurface = ColorConversions.fromArgb(4294376435L);
            long lightOnSurface = ColorConversions.fromArgb(4279770392L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4292732378L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4282468673L);
            ColorConversions.fromArgb(4285626737L);
            ColorConversions.fromArgb(4290890175L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281152045L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4293849834L);
            // lightInversePrimary (4288206244L) is reused below as darkPrimary, keeping the light
            // inverse slot and the dark primary equal.
            long lightInversePrimary = ColorConversions.fromArgb(4288206244L);
            ColorConversions.fromArgb(4292336596L);
            ColorConversions.fromArgb(4294376435L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4293981677L);
            ColorConversions.fromArgb(4293652455L);
            ColorConversions.fromArgb(4293257954L);
            // Same literal as lightInversePrimary above. darkOnPrimary is 4278204698L.
            long darkPrimary = ColorConversions.fromArgb(4288206244L);
            long darkOnPrimary = ColorConversions.fromArgb(4278204698L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4279652652L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4289982911L);
            long darkSecondary = ColorConversions.fromArgb(4290235575L);
            long darkOnSecondary = ColorConversions.fromArgb(4280431910L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4281944892L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4292012243L);
            long darkTertiary = ColorConversions.fromArgb(4286698140L);
            long darkOnTertiary = ColorConversions.fromArgb(4278269503L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4280307030L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4290636533L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // darkBackground and darkSurface share 4279244048L, and darkOnBackground,
            // darkOnSurface and darkInverseSurface share 4292863196L.
            long darkBackground = ColorConversions.fromArgb(4279244048L);
            long darkOnBackground = ColorConversions.fromArgb(4292863196L);
            long darkSurface = ColorConversions.fromArgb(4279244048L);
            long darkOnSurface = ColorConversions.fromArgb(4292863196L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4282468673L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4290890175L);
            ColorConversions.fromArgb(4287337354L);
            ColorConversions.fromArgb(4282468673L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4292863196L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281152045L);
            // darkInversePrimary goes unchanged into the fifth argument of both dark calls. In the
            // variant call its second slot receives a value derived from it by
            // ColorAlphaOps.withAlpha.
            long darkInversePrimary = ColorConversions.fromArgb(4281962799L);
            ColorConversions.fromArgb(4279244048L);
            ColorConversions.fromArgb(4281678389L);
            ColorConversions.fromArgb(4278914827L);
            ColorConversions.fromArgb(4279770392L);
            ColorConversions.fromArgb(4280033564L);
            ColorConversions.fromArgb(4280691494L);
            ColorConversions.fromArgb(4281415217L);
            // Light content call, identical in shape and trailing int to the other branches.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call; unlike the dark one below, it passes lightInversePrimary
            // unmodified in both slots.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Dark content call with 26 arguments. It has only the single inverse-primary slot, so
            // the 0.75F adjustment used below does not reach accentRoles.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Here the second inverse-primary argument is
            // ColorAlphaOps.withAlpha(darkInversePrimary, 0.75F), computed at the call. The fifth
            // argument stays plain darkInversePrimary, so the two inverse-primary inputs of this
            // variant set differ. Case 6 is the only other branch that does this.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    ColorAlphaOps.withAlpha(darkInversePrimary, 0.75F), darkScrim);
            // Ends palette 3 once accentVariantRoles is set.
            return;
        }
        // Palette 4. Its light set is the same literal-for-literal as palettes 1 and default. Its
        // dark set is declared with fewer locals, and several role slots reuse a shared local
        // instead of a role-named one.
        case 4:
        {
            // Same light primary literal as case 1 and default. The whole light block through
            // lightInversePrimary repeats those branches, so the two light role sets match theirs.
            long lightPrimary = ColorConversions.fromArgb(4282408848L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4292273151L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4280764279L);
            long lightSecondary = ColorConversions.fromArgb(4283850609L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4292535033L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4282271577L);
            long lightTertiary = ColorConversions.fromArgb(4284503696L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4293320447L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4282924919L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            long lightBackground = ColorConversions.fromArgb(4294572543L);
            long lightOnBackground = ColorConversions.fromArgb(4279835680L);
            long lightSurface = ColorConversions.fromArgb(4294637823L);
            long lightOnSurface = ColorConversions.fromArgb(4279900961L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4292993772L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4282664783L);
            ColorConversions.fromArgb(4285888383L);
            ColorConversions.fromArgb(4291086032L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281282614L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294045943L);
            long lightInversePrimary = ColorConversions.fromArgb(4289382399L);
            ColorConversions.fromArgb(4292532704L);
            ColorConversions.fromArgb(4294637823L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294243322L);
            ColorConversions.fromArgb(4293848564L);
            ColorConversions.fromArgb(4293453807L);
            ColorConversions.fromArgb(4293124841L);
            // Declared first and out of the usual order. In the dark calls below this single local
            // fills five slots: on-primary-container, on-secondary, on-secondary-container,
            // on-background and on-surface-variant. darkOnSurface uses the same literal,
            // 3238002687L, in a separate local.
            long darkOnPrimaryContainer = ColorConversions.fromArgb(3238002687L);
            // darkPrimary and darkInversePrimary (3226291019L and 3237606655L) are the only dark
            // primary-side literals here that fall below the 4278190080L used for the scrim.
            long darkPrimary = ColorConversions.fromArgb(3226291019L);
            // darkOnPrimary reuses the 4294967295L literal of the light on-colors. In the dark
            // calls it fills both the on-primary slot and the on-tertiary-container slot.
            long darkOnPrimary = ColorConversions.fromArgb(4294967295L);
            // darkPrimaryContainer and darkSecondaryContainer share 4283453520L, so both
            // containers come out as one value in the dark sets.
            long darkPrimaryContainer = ColorConversions.fromArgb(4283453520L);
            long darkSecondary = ColorConversions.fromArgb(4286611584L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4283453520L);
            // Only darkTertiary, darkOnTertiary and darkTertiaryContainer form a full tertiary
            // group here. There is no darkOnTertiaryContainer local, and that slot receives
            // darkOnPrimary.
            long darkTertiary = ColorConversions.fromArgb(4292796126L);
            long darkOnTertiary = ColorConversions.fromArgb(4281742645L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4287664272L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            // darkOnErrorContainer is 4294967295L in this branch, whereas the other branches use
            // 4294957782L for it.
            long darkOnErrorContainer = ColorConversions.fromArgb(4294967295L);
            // darkBackground and darkSurface both use 4278190080L, the same literal as darkScrim
            // and darkInverseOnSurface.
            long darkBackground = ColorConversions.fromArgb(4278190080L);
            long darkSurface = ColorConversions.fromArgb(4278190080L);
            long darkOnSurface = ColorConversions.fromArgb(3238002687L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4281348144L);
            ColorConversions.fromArgb(4287533209L);
            ColorConversions.fromArgb(4282664783L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            // darkInverseSurface (4293454056L) is a literal not used anywhere else in the switch.
            long darkInverseSurface = ColorConversions.fromArgb(4293454056L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4278190080L);
            long darkInversePrimary = ColorConversions.fromArgb(3237606655L);
            ColorConversions.fromArgb(4279374616L);
            ColorConversions.fromArgb(4281874751L);
            ColorConversions.fromArgb(4279045651L);
            ColorConversions.fromArgb(4279900961L);
            ColorConversions.fromArgb(4280164133L);
            ColorConversions.fromArgb(4280887855L);
            ColorConversions.fromArgb(4281545786L);
            // Light content call, fed by locals equal to case 1's, so baseRoles matches palette
            // 1's.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call, likewise matching palette 1's inputs.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Slot mapping differs from other branches. Positions 7, 9, 15 and 19 (on-secondary,
            // on-secondary-container, on-background, on-surface-variant) get
            // darkOnPrimaryContainer, and position 13 (on-tertiary-container) gets darkOnPrimary.
            // Editing either local changes every slot it fills. Because all are longs, the
            // compiler gives no help if these positions are rearranged.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnPrimaryContainer, darkSecondaryContainer, darkOnPrimaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnPrimary,
                    darkBackground, darkOnPrimaryContainer, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnPrimaryContainer,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Uses exactly the same substitutions as the content call above. Any change to one
            // call's mapping has to be mirrored here to keep the two dark sets consistent, and
            // darkInversePrimary fills both inverse-primary slots unchanged.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnPrimaryContainer, darkSecondaryContainer, darkOnPrimaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnPrimary,
                    darkBackground, darkOnPrimaryContainer, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnPrimaryContainer,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Ends palette 4.
            return;
        }
        // Palette 5. It declares no darkSurface local, and its dark calls pass darkBackground in
        // the surface position.
        case 5:
        {
            // The primary containers swap between themes: 4294959238L is lightPrimaryContainer and
            // darkOnPrimaryContainer, and 4283909376L is lightOnPrimaryContainer and
            // darkPrimaryContainer.
            long lightPrimary = ColorConversions.fromArgb(4285684748L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4294959238L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4283909376L);
            long lightSecondary = ColorConversions.fromArgb(4285029951L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4294042043L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4283450922L);
            long lightTertiary = ColorConversions.fromArgb(4286927639L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4294958269L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4285086720L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // lightBackground and lightSurface share 4294965488L, and their on-colors share
            // 4280163091L.
            long lightBackground = ColorConversions.fromArgb(4294965488L);
            long lightOnBackground = ColorConversions.fromArgb(4280163091L);
            long lightSurface = ColorConversions.fromArgb(4294965488L);
            long lightOnSurface = ColorConversions.fromArgb(4280163091L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4293649103L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4283188793L);
            ColorConversions.fromArgb(4286412391L);
            ColorConversions.fromArgb(4291741364L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281610279L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294504674L);
            // lightInversePrimary (4292985965L) does not reappear as darkPrimary here, unlike in
            // cases 2, 3, 6, 7 and default.
            long lightInversePrimary = ColorConversions.fromArgb(4292985965L);
            ColorConversions.fromArgb(4292991436L);
            ColorConversions.fromArgb(4294965488L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294702053L);
            ColorConversions.fromArgb(4294307295L);
            ColorConversions.fromArgb(4293912537L);
            ColorConversions.fromArgb(4293583572L);
            // darkPrimary (4290150162L) and darkInversePrimary (4293103634L) are both literals
            // unique to this branch.
            long darkPrimary = ColorConversions.fromArgb(4290150162L);
            long darkOnPrimary = ColorConversions.fromArgb(4292922239L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4283909376L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4294959238L);
            long darkSecondary = ColorConversions.fromArgb(4292134305L);
            long darkOnSecondary = ColorConversions.fromArgb(4281872406L);
            // The secondary containers do not swap exactly. darkSecondaryContainer is 4283580711L
            // while lightOnSecondaryContainer is 4283450922L, but darkOnSecondaryContainer does
            // reuse lightSecondaryContainer's 4294042043L.
            long darkSecondaryContainer = ColorConversions.fromArgb(4283580711L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4294042043L);
            long darkTertiary = ColorConversions.fromArgb(4294763892L);
            long darkOnTertiary = ColorConversions.fromArgb(4282984704L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4285086720L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4294958269L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // The only background-or-surface local for the dark theme; it fills two argument
            // positions in each dark call below.
            long darkBackground = ColorConversions.fromArgb(4280030997L);
            long darkOnBackground = ColorConversions.fromArgb(4293583572L);
            // darkOnSurface, darkOnBackground and darkInverseSurface all use 4293583572L, so every
            // on-background and on-surface input of the dark sets is the same value.
            long darkOnSurface = ColorConversions.fromArgb(4293583572L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4283188793L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4291741364L);
            ColorConversions.fromArgb(4288188544L);
            ColorConversions.fromArgb(4283188793L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4293583572L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281610279L);
            long darkInversePrimary = ColorConversions.fromArgb(4293103634L);
            ColorConversions.fromArgb(4279636747L);
            ColorConversions.fromArgb(4282202415L);
            ColorConversions.fromArgb(4279307783L);
            ColorConversions.fromArgb(4280163091L);
            ColorConversions.fromArgb(4280491799L);
            ColorConversions.fromArgb(4281149985L);
            ColorConversions.fromArgb(4281873451L);
            // Light content call in the shared order with -335020032 last.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call with lightInversePrimary twice and 134742016 last.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // The background tone doubles as the surface tone in this palette.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkBackground, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Like the content call above, this passes darkBackground at both the background and
            // the surface positions, so editing darkBackground changes both roles in both dark
            // sets.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkBackground, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Ends palette 5.
            return;
        }
        case 6:
        {
            // Palette 6. Its primary containers do not swap between themes; both primary-container
            // locals and both on-primary-container locals keep the same literal in light and dark.
            // Like case 3, it derives the second dark inverse-primary argument with
            // ColorAlphaOps.withAlpha.
            long lightPrimary = ColorConversions.fromArgb(4284416214L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            // lightPrimaryContainer (4286195966L) is also darkPrimaryContainer, and
            // lightOnPrimaryContainer (4293582079L) is also darkOnPrimaryContainer.
            long lightPrimaryContainer = ColorConversions.fromArgb(4286195966L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4293582079L);
            long lightSecondary = ColorConversions.fromArgb(4285221806L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4290090237L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4282852489L);
            long lightTertiary = ColorConversions.fromArgb(4287561854L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            // The tertiary containers also keep their literals across themes: 4290248867L for both
            // containers and 4294957040L for both on-containers.
            long lightTertiaryContainer = ColorConversions.fromArgb(4290248867L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4294957040L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // Background and surface share 4294899711L, and their on-colors share 4280097317L.
            long lightBackground = ColorConversions.fromArgb(4294899711L);
            long lightOnBackground = ColorConversions.fromArgb(4280097317L);
            long lightSurface = ColorConversions.fromArgb(4294899711L);
            long lightOnSurface = ColorConversions.fromArgb(4280097317L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4293517046L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4283057238L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281544250L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294372862L);
            // 4292001023L is used three times: lightInversePrimary, darkPrimary and darkSecondary.
            // The dark primary and secondary roles therefore start from one value.
            long lightInversePrimary = ColorConversions.fromArgb(4292001023L);
            long darkPrimary = ColorConversions.fromArgb(4292001023L);
            long darkOnPrimary = ColorConversions.fromArgb(4282187919L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4286195966L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4293582079L);
            long darkSecondary = ColorConversions.fromArgb(4292001023L);
            long darkOnSecondary = ColorConversions.fromArgb(4282062461L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4282925403L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4292858872L);
            long darkTertiary = ColorConversions.fromArgb(4288705016L);
            long darkOnTertiary = ColorConversions.fromArgb(4284350546L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4290248867L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4294957040L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // darkBackground and darkSurface share 4279570972L, and darkOnBackground,
            // darkOnSurface and darkInverseSurface share 4293451760L.
            long darkBackground = ColorConversions.fromArgb(4279570972L);
            long darkOnBackground = ColorConversions.fromArgb(4293451760L);
            long darkSurface = ColorConversions.fromArgb(4279570972L);
            long darkOnSurface = ColorConversions.fromArgb(4293451760L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4283057238L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4291609561L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4293451760L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281544250L);
            // darkInversePrimary feeds the fifth argument of both dark calls directly. The variant
            // call's second inverse-primary slot gets a withAlpha-derived value instead.
            long darkInversePrimary = ColorConversions.fromArgb(4285799416L);
            // Light content call; every light local is passed in its own role slot.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call with lightInversePrimary unmodified in both slots.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Dark content call with 26 arguments; it has no second inverse-primary slot, so the
            // 0.75F adjustment used below does not reach accentRoles.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // As in case 3, the second inverse-primary argument is
            // ColorAlphaOps.withAlpha(darkInversePrimary, 0.75F), while the fifth argument
            // receives darkInversePrimary as is.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    ColorAlphaOps.withAlpha(darkInversePrimary, 0.75F), darkScrim);
            // Ends palette 6.
            return;
        }
        // Palette 7. It follows the same pattern as palettes 2 and 3: swapped primary containers,
        // shared background and surface literals, and darkPrimary equal to lightInversePrimary.
        case 7:
        {
            long lightPrimary = ColorConversions.fromArgb(4287646274L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            // lightPrimaryContainer and lightSecondaryContainer share 4294957781L, which is also
            // darkOnPrimaryContainer and darkOnSecondaryContainer below.
            long lightPrimaryContainer = ColorConversions.fromArgb(4294957781L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4285740076L);
            long lightSecondary = ColorConversions.fromArgb(4286010962L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4294957781L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4284301115L);
            long lightTertiary = ColorConversions.fromArgb(4285619246L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4294827942L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4283909145L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            // lightBackground and lightSurface share 4294965495L, and their on-colors share
            // 4280490264L.
            long lightBackground = ColorConversions.fromArgb(4294965495L);
            long lightOnBackground = ColorConversions.fromArgb(4280490264L);
            long lightSurface = ColorConversions.fromArgb(4294965495L);
            long lightOnSurface = ColorConversions.fromArgb(4280490264L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4294303194L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4283646785L);
            ColorConversions.fromArgb(4286935920L);
            ColorConversions.fromArgb(4292395710L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281937452L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294962666L);
            // lightInversePrimary (4294948010L) is also darkPrimary. It differs by one from the
            // dark error literal 4294948011L, and the two are separate values.
            long lightInversePrimary = ColorConversions.fromArgb(4294948010L);
            ColorConversions.fromArgb(4293449428L);
            ColorConversions.fromArgb(4294965495L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294963438L);
            ColorConversions.fromArgb(4294765287L);
            ColorConversions.fromArgb(4294436066L);
            ColorConversions.fromArgb(4294041308L);
            // Same literal as lightInversePrimary. darkPrimaryContainer reuses
            // lightOnPrimaryContainer's 4285740076L.
            long darkPrimary = ColorConversions.fromArgb(4294948010L);
            long darkOnPrimary = ColorConversions.fromArgb(4283833880L);
            long darkPrimaryContainer = ColorConversions.fromArgb(4285740076L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4294957781L);
            long darkSecondary = ColorConversions.fromArgb(4293377463L);
            long darkOnSecondary = ColorConversions.fromArgb(4282657062L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4284301115L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4294957781L);
            long darkTertiary = ColorConversions.fromArgb(4292854668L);
            long darkOnTertiary = ColorConversions.fromArgb(4282330628L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4283909145L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4294827942L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // darkBackground and darkSurface share 4279898384L, and darkOnBackground,
            // darkOnSurface and darkInverseSurface share 4294041308L.
            long darkBackground = ColorConversions.fromArgb(4279898384L);
            long darkOnBackground = ColorConversions.fromArgb(4294041308L);
            long darkSurface = ColorConversions.fromArgb(4279898384L);
            long darkOnSurface = ColorConversions.fromArgb(4294041308L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4283646785L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4292395710L);
            ColorConversions.fromArgb(4288711818L);
            ColorConversions.fromArgb(4283646785L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4294041308L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281937452L);
            // darkInversePrimary is passed unchanged to both inverse-primary slots of the dark
            // variant call.
            long darkInversePrimary = ColorConversions.fromArgb(4290773004L);
            ColorConversions.fromArgb(4279898384L);
            ColorConversions.fromArgb(4282529589L);
            ColorConversions.fromArgb(4279503883L);
            ColorConversions.fromArgb(4280490264L);
            ColorConversions.fromArgb(4280753436L);
            ColorConversions.fromArgb(4281477158L);
            ColorConversions.fromArgb(4282200625L);
            // Light content call with -335020032 last, as in the other branches.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call with lightInversePrimary twice and 134742016 last.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Dark content call in the shared 26-argument order.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Dark variant call with 27 arguments and no alpha-adjusted argument.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Ends palette 7.
            return;
        }
        // Reached for id 0, for 8 through 127 and for any negative byte, such as -56 from (byte)
        // 200. Its light block repeats case 1's literals exactly, but its dark block differs from
        // case 1's.
        default:
        {
            // Same light literals as cases 1 and 4 from here through lightInversePrimary, so
            // baseRoles and baseVariantRoles for an unknown id match palettes 1 and 4.
            long lightPrimary = ColorConversions.fromArgb(4282408848L);
            long lightOnPrimary = ColorConversions.fromArgb(4294967295L);
            long lightPrimaryContainer = ColorConversions.fromArgb(4292273151L);
            long lightOnPrimaryContainer = ColorConversions.fromArgb(4280764279L);
            long lightSecondary = ColorConversions.fromArgb(4283850609L);
            long lightOnSecondary = ColorConversions.fromArgb(4294967295L);
            long lightSecondaryContainer = ColorConversions.fromArgb(4292535033L);
            long lightOnSecondaryContainer = ColorConversions.fromArgb(4282271577L);
            long lightTertiary = ColorConversions.fromArgb(4284503696L);
            long lightOnTertiary = ColorConversions.fromArgb(4294967295L);
            long lightTertiaryContainer = ColorConversions.fromArgb(4293320447L);
            long lightOnTertiaryContainer = ColorConversions.fromArgb(4282924919L);
            long lightError = ColorConversions.fromArgb(4290386458L);
            long lightOnError = ColorConversions.fromArgb(4294967295L);
            long lightErrorContainer = ColorConversions.fromArgb(4294957782L);
            long lightOnErrorContainer = ColorConversions.fromArgb(4287823882L);
            long lightBackground = ColorConversions.fromArgb(4294572543L);
            long lightOnBackground = ColorConversions.fromArgb(4279835680L);
            long lightSurface = ColorConversions.fromArgb(4294637823L);
            long lightOnSurface = ColorConversions.fromArgb(4279900961L);
            long lightSurfaceVariant = ColorConversions.fromArgb(4292993772L);
            long lightOnSurfaceVariant = ColorConversions.fromArgb(4282664783L);
            ColorConversions.fromArgb(4285888383L);
            ColorConversions.fromArgb(4291086032L);
            long lightScrim = ColorConversions.fromArgb(4278190080L);
            long lightInverseSurface = ColorConversions.fromArgb(4281282614L);
            long lightInverseOnSurface = ColorConversions.fromArgb(4294045943L);
            long lightInversePrimary = ColorConversions.fromArgb(4289382399L);
            ColorConversions.fromArgb(4292532704L);
            ColorConversions.fromArgb(4294637823L);
            ColorConversions.fromArgb(4294967295L);
            ColorConversions.fromArgb(4294243322L);
            ColorConversions.fromArgb(4293848564L);
            ColorConversions.fromArgb(4293453807L);
            ColorConversions.fromArgb(4293124841L);
            // darkPrimary reuses lightInversePrimary's literal (4289382399L). Further down,
            // darkInversePrimary reuses lightPrimary's (4282408848L), so the primary and
            // inverse-primary values swap between themes.
            long darkPrimary = ColorConversions.fromArgb(4289382399L);
            long darkOnPrimary = ColorConversions.fromArgb(4278792287L);
            // The primary containers swap as well: darkPrimaryContainer is
            // lightOnPrimaryContainer's 4280764279L and darkOnPrimaryContainer is
            // lightPrimaryContainer's 4292273151L. Tertiary containers follow the same swap.
            long darkPrimaryContainer = ColorConversions.fromArgb(4280764279L);
            long darkOnPrimaryContainer = ColorConversions.fromArgb(4292273151L);
            long darkSecondary = ColorConversions.fromArgb(4290693084L);
            long darkOnSecondary = ColorConversions.fromArgb(4280824129L);
            long darkSecondaryContainer = ColorConversions.fromArgb(4282271577L);
            long darkOnSecondaryContainer = ColorConversions.fromArgb(4292535033L);
            long darkTertiary = ColorConversions.fromArgb(4290694911L);
            long darkOnTertiary = ColorConversions.fromArgb(4281411679L);
            long darkTertiaryContainer = ColorConversions.fromArgb(4282924919L);
            long darkOnTertiaryContainer = ColorConversions.fromArgb(4293320447L);
            long darkError = ColorConversions.fromArgb(4294948011L);
            long darkOnError = ColorConversions.fromArgb(4285071365L);
            long darkErrorContainer = ColorConversions.fromArgb(4287823882L);
            long darkOnErrorContainer = ColorConversions.fromArgb(4294957782L);
            // Unlike most branches, darkBackground (4279309080L) and darkSurface (4279374616L)
            // differ here, as do darkOnBackground and darkOnSurface.
            long darkBackground = ColorConversions.fromArgb(4279309080L);
            long darkOnBackground = ColorConversions.fromArgb(4293059305L);
            long darkSurface = ColorConversions.fromArgb(4279374616L);
            // darkOnSurface shares 4293124841L with darkInverseSurface, so these two dark roles
            // are equal in the default palette.
            long darkOnSurface = ColorConversions.fromArgb(4293124841L);
            long darkSurfaceVariant = ColorConversions.fromArgb(4282664783L);
            long darkOnSurfaceVariant = ColorConversions.fromArgb(4291086032L);
            ColorConversions.fromArgb(4287533209L);
            ColorConversions.fromArgb(4282664783L);
            long darkScrim = ColorConversions.fromArgb(4278190080L);
            long darkInverseSurface = ColorConversions.fromArgb(4293124841L);
            long darkInverseOnSurface = ColorConversions.fromArgb(4281282614L);
            // darkInversePrimary reuses lightPrimary's literal, so this palette's dark
            // inverse-primary slots carry the light primary value.
            long darkInversePrimary = ColorConversions.fromArgb(4282408848L);
            ColorConversions.fromArgb(4279374616L);
            ColorConversions.fromArgb(4281874751L);
            ColorConversions.fromArgb(4279045651L);
            ColorConversions.fromArgb(4279900961L);
            ColorConversions.fromArgb(4280164133L);
            ColorConversions.fromArgb(4280887855L);
            ColorConversions.fromArgb(4281545786L);
            // Light content call for the default palette, with -335020032 last.
            baseRoles = ContentSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightScrim, -335020032);
            // Light variant call, with lightInversePrimary in both slots and 134742016 last.
            baseVariantRoles = VariantSchemeFactory.createWithDefaults(
                    lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, lightInversePrimary,
                    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer,
                    lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer,
                    lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant,
                    lightInverseSurface, lightInverseOnSurface,
                    lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                    lightInversePrimary, lightScrim, 134742016);
            // Dark content call in the shared 26-argument order, each dark local in its own role
            // slot.
            this.accentRoles = ContentSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkScrim);
            // Dark variant call with darkInversePrimary unchanged in both inverse-primary slots
            // and the scrim last.
            this.accentVariantRoles = VariantSchemeFactory.create(
                    darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer,
                    darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                    darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                    darkInverseSurface, darkInverseOnSurface,
                    darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                    darkInversePrimary, darkScrim);
            // Last assignment path of the constructor. The switch has no code after it, so this
            // return and the others only end the constructor and block fall-through.
            return;
        }
        }
    }
}
