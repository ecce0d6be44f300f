/*
 * Returns the shared empty CreationExtras for any owner; the owner argument is never read, so null
 * is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {

    @NonNull
    public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory owner){
        return CreationExtras.Empty.INSTANCE;
    }
}
