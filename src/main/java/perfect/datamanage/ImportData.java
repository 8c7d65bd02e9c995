/*
 * Shows three buttons, each opening another screen (mobile import, server import or the main form)
 * and closing this one. All three handlers build the same kind of intent, so a change to how
 * screens are launched must be made in each.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ImportData extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.importdata);


        Button btnMob = (Button) findViewById(R.id.btnMob);


        btnMob.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intback = new Intent(ImportData.this, Data_From_Mobile.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the
                // target, and finish() then drops this screen, so Back does not return here; each
                // intent also carries a true "Exit me" extra to the target.
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();

            }
        });
        Button btnSer = (Button) findViewById(R.id.btnSer);


        btnSer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intback = new Intent(ImportData.this, Data_From_Server.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();

            }
        });
        Button btnBack = (Button) findViewById(R.id.btnBack);


        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intback = new Intent(ImportData.this, Main_Form.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }
        });
    }


}
