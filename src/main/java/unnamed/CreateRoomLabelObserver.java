/*
 * Reacts to a label-list state. Only a Success whose data is a non-empty list has any effect;
 * every other state and null or empty data change nothing. For such a list, the first label is
 * marked selected before the list is handed to the fragment's label adapter through
 * setNewInstance, so the adapter receives it already selected. The first label's id, or null, is
 * then stored in the fragment's roomName.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.LabelBeanInfo;
import live.vopa.base.net.State;
import live.vopa.me.dialogfragment.CreateRoomFragment;
import kotlin.coroutines.Continuation;

public final class CreateRoomLabelObserver implements ValueEmitter {
   public final CreateRoomFragment this$0;

   public CreateRoomLabelObserver(CreateRoomFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      State state = (State)value;
      if (state instanceof State.Success) {
         State.Success success = (State.Success)state;
         Collection data = (Collection)success.getData();
         if (data != null && !data.isEmpty()) {
            List labels = (List)success.getData();
            if (labels != null) {
               // get(0) is in range because the data was checked non-empty above; the label itself
               // may still be null.
               LabelBeanInfo firstLabel = (LabelBeanInfo)labels.get(0);
               if (firstLabel != null) {
                  firstLabel.setSelect(true);
               }
            }

            this.this$0.getLabelAdapter().setNewInstance((List)success.getData());
            List updatedLabels = (List)success.getData();
            LabelBeanInfo selectedLabel;
            String id;
            if (updatedLabels != null && (selectedLabel = (LabelBeanInfo)updatedLabels.get(0)) != null) {
               id = selectedLabel.getId();
            } else {
               id = null;
            }

            this.this$0.roomName = id;
         }
      }

      return kj6.a;
   }
}
