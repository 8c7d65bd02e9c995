/*
 * Activity that only shows the try_page layout and adds no behavior of its own.
 */
package perfect.datamanage;

import android.app.Activity;
import android.os.Bundle;

public class Try_Pages extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.try_page);
    }
}
