package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The IMC screen's state: the model whose equation the screen shows ("" for lambda tuning).
 */
public final class InternalModelViewModel extends ViewModel {
    /**
     * Raw type, so readers get an Object and must cast it to the model string.
     */
    public final MutableLiveData modelInput = new MutableLiveData();
}
