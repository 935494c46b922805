/*
 * Packs many small functions into one Action, with the branch picked by caseIndex. Cases 0–8 each
 * add one fixed condition to a ProfileConditionsBuilder. Case 9 configures a LayerScope. Several
 * cases turn their input into text, and cases 21–27 return fixed values. The argument's expected
 * type differs per case, so callers must pair each caseIndex with the matching input; a mismatch
 * fails with a ClassCastException.
 */
package unnamed;

import java.util.regex.Matcher;

import org.jellyfin.sdk.model.api.BaseItemPerson;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class ProfileConditionMapper implements Action {

    /**
     * Any value outside 0–28, negative bytes included, reaches the default branch, which expects a
     * BaseItemPerson.
     */
    public final byte caseIndex;

    public ProfileConditionMapper(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object obj) {

        String text;
        // Builder, layer and cast-only cases return this shared yj8.a value. The text-producing
        // cases break out of the switch and return text instead.
        yj8 unit=yj8.a;
        switch(this.caseIndex){
            // Cases 0 and 3 cap AUDIO_CHANNELS through lowerThanOrEquals at 2 and 7 respectively,
            // so a value of 6 satisfies only the case 3 bound.
            case 0:
                ProfileConditionsBuilder profilecondition=(ProfileConditionsBuilder)obj;
                int     limit=2;
                profilecondition.getClass();
                profilecondition.lowerThanOrEquals(ProfileConditionValue.AUDIO_CHANNELS, Integer.valueOf(limit));
                return unit;
            // Cases 1 and 7 bound REF_FRAMES from above at 4 and 12.
            case 1:
                ProfileConditionsBuilder profilecondition1=(ProfileConditionsBuilder)obj;
                limit=4;
                profilecondition1.getClass();
                profilecondition1.lowerThanOrEquals(ProfileConditionValue.REF_FRAMES, Integer.valueOf(limit));
                return unit;
            // Cases 2 and 8 require WIDTH to be at least 1900 and 1200 respectively, through
            // greaterThanOrEquals.
            case 2:
                ProfileConditionsBuilder profilecondition2=(ProfileConditionsBuilder)obj;
                limit=1900;
                profilecondition2.getClass();
                profilecondition2.greaterThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(limit));
                return unit;
            case 3:
                ProfileConditionsBuilder profilecondition3=(ProfileConditionsBuilder)obj;
                limit=7;
                profilecondition3.getClass();
                profilecondition3.lowerThanOrEquals(ProfileConditionValue.AUDIO_CHANNELS, Integer.valueOf(limit));
                return unit;
            // This equals is the builder's two-argument condition method, not Object.equals; it
            // adds a condition that VIDEO_PROFILE equals the given text.
            case 4:
                ProfileConditionsBuilder profilecondition4=(ProfileConditionsBuilder)obj;
                text="high 10";
                profilecondition4.getClass();
                profilecondition4.equals(ProfileConditionValue.VIDEO_PROFILE, text);
                return unit;
            case 5:
                ProfileConditionsBuilder profilecondition5=(ProfileConditionsBuilder)obj;
                text="main 10";
                profilecondition5.getClass();
                profilecondition5.equals(ProfileConditionValue.VIDEO_PROFILE, text);
                return unit;
            // Requires VIDEO_PROFILE to be one of the four listed names.
            case 6:
                ProfileConditionsBuilder profilecondition6=(ProfileConditionsBuilder)obj;
                profilecondition6.getClass();
                profilecondition6.inStringCollection(ProfileConditionValue.VIDEO_PROFILE, CollectionUtils2.asList(new String[]{"high", "main", "baseline", "constrained baseline"}));
                return unit;
            case 7:
                ProfileConditionsBuilder profilecondition7=(ProfileConditionsBuilder)obj;
                limit=12;
                profilecondition7.getClass();
                profilecondition7.lowerThanOrEquals(ProfileConditionValue.REF_FRAMES, Integer.valueOf(limit));
                return unit;
            case 8:
                ProfileConditionsBuilder profilecondition8=(ProfileConditionsBuilder)obj;
                limit=1200;
                profilecondition8.getClass();
                profilecondition8.greaterThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(limit));
                return unit;
            // Turns clipping on and sets the shape from DpValues.of(28).
            case 9:
                LayerScope layerScope=(LayerScope)obj;
                float   corner=28;
                layerScope.getClass();
                layerScope.setClip(true);
                layerScope.setShape(DpValues.of(corner));
                return unit;
            // Cases 10–13 and 15–18 all render an Integer as decimal text, so 42 becomes "42". A
            // null argument fails when it is unboxed.
            case 10:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 11:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 12:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 13:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            // Uses the option's ordinal, not its name, so the first constant yields "0".
            case 14:
                ChoiceOption option  = (ChoiceOption)obj;
                option.getClass();
                text = String.valueOf(option.ordinal());
                break;
            case 15:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 16:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 17:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            case 18:
                text=String.valueOf(((Integer)obj).intValue());
                break;
            // Returns the crew member's name. The getClass calls fail fast when the crew or its
            // name is null.
            case 19:
                CreditCrew crew=(CreditCrew)obj;
                crew.getClass();
                String crewName=crew.name;
                crewName.getClass();
                text=crewName;
                break;
            // Case 20 returns the CollectionUtils2.asString result directly, without going through
            // text.
            case 20:
                return CollectionUtils2.asString(obj);
            // Cases 21–23 and 27 only cast their argument, which still throws on a wrong type, and
            // then return the shared unit value.
            case 21:
                PackedValue packedValue=(PackedValue)obj;
                return unit;
            case 22:
                PackedValue packedValue2=(PackedValue)obj;
                return unit;
            case 23:
                PackedValue packedValue3=(PackedValue)obj;
                return unit;
            // Cases 24–26 return Boolean true. Cases 25 and 26 first require a non-null String.
            case 24:
                SelectableItem item=(SelectableItem)obj;
                Boolean    doClear= Boolean.valueOf(true);
                 return doClear;
            case 25:
                text=(String)obj;
                text.getClass();
                doClear= Boolean.valueOf(true);
                return doClear;
            case 26:
                text=(String)obj;
                text.getClass();
                doClear= Boolean.valueOf(true);
                return doClear;
            case 27:
                ScreenEvent event=(ScreenEvent)obj;
                return unit;
            // Expects an fg4 whose a field is the regex Matcher and whose c field holds its
            // groups.
            case 28:
                fg4 match = (fg4)obj;
                match.getClass();
                Matcher matcher;
                RegexGroups groups;
                matcher = match.a;
                groups = match.c;
                // Group 5 holds a single character, group 4 keeps the whole match; otherwise the first character is replaced by '&'.
                if (groups.groupCount() > 5 && groups.group(5) != null) {
                    // The groupCount check guards the group(5) lookup. From group 5's cg4 only the
                    // first character of its a text is kept.
                    cg4 group = groups.group(5);
                    group.getClass();
                    text = String.valueOf((char) group.a.charAt(0));
                } else if (groups.group(4) != null) {
                    text = matcher.group();
                    text.getClass();
                }else{
                    text = matcher.group();
                    text.getClass();
                    // Drops the match's first character and prefixes '&', so a match "#x" becomes
                    // "&x".
                    text = "&".concat(text.substring(1));
                }
                break;
            // Returns the person's name, failing fast on a null person or a null name.
            default:
                BaseItemPerson person=(BaseItemPerson)obj;
                person.getClass();
                String personName =person.getName();
                personName.getClass();
                text=personName;

        }

        return text;

    }
}
