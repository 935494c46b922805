/*
 * Supplies one value per kind on demand, where kind picks which. Most kinds return a static
 * factory result from a Jellyfin SDK model class, and others return null, shared singletons, zero
 * sizes, a theme colour, or a newly built serial descriptor.
 */
package unnamed;

import org.jellyfin.sdk.model.api.TaskCompletionStatus;
import org.jellyfin.sdk.model.api.TaskInfo;
import org.jellyfin.sdk.model.api.TaskResult;
import org.jellyfin.sdk.model.api.TaskState;
import org.jellyfin.sdk.model.api.TaskTriggerInfo;
import org.jellyfin.sdk.model.api.ThemeMediaResult;
import org.jellyfin.sdk.model.api.TimerCancelledMessage;
import org.jellyfin.sdk.model.api.TimerCreatedMessage;
import org.jellyfin.sdk.model.api.TimerEventInfo;
import org.jellyfin.sdk.model.api.TimerInfoDto;
import org.jellyfin.sdk.model.api.TimerInfoDtoQueryResult;

public final class TaskModelDescriptors implements ClickHandler2 {
    /**
     * Chooses the branch in invoke; values outside 0 to 28, negatives included, reach the default
     * branch.
     */
    public final byte kind;

    public TaskModelDescriptors(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TaskCompletionStatus.a();
            case 1:
                return TaskInfo.b();
            case 2:
                return TaskInfo.a();
            case 3:
                return TaskResult.c();
            case 4:
                return TaskResult.b();
            case 5:
                return TaskResult.a();
            case 6:
                return TaskState.a();
            case 7:
                return TaskTriggerInfo.a();
            case 8:
                // Kinds 8 and 9 both produce null.
                return null;
            case 9:
                return null;
            case 10:
                return EmptyValue.INSTANCE;
            case 11:
                // Kinds 11 and 12 each return a new PackedSize of 0, not a shared instance.
                return new PackedSize(0L);
            case 12:
                return new PackedSize(0L);
            case 13:
                return DefaultValue.INSTANCE;
            case 14:
                return ThemeColors2.PURPLE;
            case 15:
                return ThemeMediaResult.b();
            case 16:
                return ThemeMediaResult.a();
            case 17:
                // Empty, so the built descriptor has no type parameters.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The serial name is a non-blank constant, so this branch is never taken.
                if (PatternUtil.isBlank("kotlinx.datetime.TimeBased")) {
                    Preconditions3.fail("Blank serial names are prohibited");
                    return null;
                }
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                LongValueSerializer serializer = LongValueSerializer.INSTANCE;
                // Adds the single "nanoseconds" element using the long serializer's descriptor,
                // which makes the element count passed below equal to 1.
                classSerialDescriptorBuilder.element("nanoseconds", LongValueSerializer.descriptor);
                return new SerialTypeDescriptor("kotlinx.datetime.TimeBased", StructureKinds.CLASS, classSerialDescriptorBuilder.elementNames.size(), ArrayUtils.toList(typeParameters), classSerialDescriptorBuilder);
            case 18:
                return TimerCancelledMessage.a();
            case 19:
                return TimerCancelledMessage.b();
            case 20:
                return TimerCreatedMessage.b();
            case 21:
                return TimerCreatedMessage.a();
            case 22:
                return TimerEventInfo.a();
            case 23:
                return TimerInfoDto.f();
            case 24:
                return TimerInfoDto.b();
            case 25:
                return TimerInfoDto.d();
            case 26:
                return TimerInfoDto.e();
            case 27:
                return TimerInfoDto.c();
            case 28:
                return TimerInfoDto.a();
            // Covers kind 29 and every other value not matched above.
            default:
                return TimerInfoDtoQueryResult.a();
        }
    }
}
