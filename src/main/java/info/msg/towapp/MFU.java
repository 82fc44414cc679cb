/*
 * Keeps three editable text slots that are stored in the shared "MyPref" preferences under the
 * edit1..edit3 keys, and lets each saved value be sent as plain text to one named app package.
 * onCreateView inflates the layout and restores any stored values into each edit field and its
 * paired saved button. It then wires the listeners: a save button commits its field, mirrors it
 * onto the saved button and bumps a counter, while a saved button passes its label to ShareMethod.
 * If no activity handles the targeted send, a toast is shown instead.
 */
package info.msg.towapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MFU extends Fragment {

    private EditText editText1,editText2,editText3;
    private Button save1,save2,save3,savedButton1,savedButton2,savedButton3;
    /**
     * Static, so the values are shared by all MFU instances and reloaded on each onCreateView;
     * each is null when its key is absent.
     */
    private static String getedit1= null,getedit2=null,getedit3=null;
    /**
     * These keys are separate from LFU's edit_lfu keys in the same "MyPref" file, so the two
     * fragments keep independent slots.
     */
    private static final String edit1 = "edit1";
    private static final String edit2 = "edit2";
    private static final String edit3 = "edit3";
    SharedPreferences sharedPrefences;
    private AdmobAdd admob;
    /**
     * Counts saves for this instance only and is reset to 0 whenever it reaches 2.
     */
    private Integer admobCount=0;


    public MFU() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mfu, container, false);
        save1 = (Button) rootView.findViewById(R.id.save1);
        editText1 = (EditText)rootView.findViewById(R.id.editText1);
        savedButton1 = (Button) rootView.findViewById(R.id.Savedbutton1);
//code for edittext 2
        save2 = (Button) rootView.findViewById(R.id.save2);
        editText2 = (EditText)rootView.findViewById(R.id.editText2);
        savedButton2 = (Button) rootView.findViewById(R.id.Savedbutton2);

//code for edittext 3
        save3 = (Button) rootView.findViewById(R.id.save3);
        editText3 = (EditText)rootView.findViewById(R.id.editText3);
        savedButton3 = (Button) rootView.findViewById(R.id.Savedbutton3);
        // Called during onCreateView, while getActivity() is attached; the preferences are opened
        // through the application context.
        sharedPrefences = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The three save listeners below share this one editor, and each one commits right after
        // its own put.
        final SharedPreferences.Editor prefEditor = sharedPrefences.edit();
        getedit1 = sharedPrefences.getString(edit1,null);
        getedit2 = sharedPrefences.getString(edit2, null);
        getedit3 = sharedPrefences.getString(edit3, null);

        // A missing key yields the null default, which leaves the layout's text in place for both
        // views.
        if (getedit1!=null) {       //code to get the edittext1 value is not equal to  null;
            editText1.setText(getedit1);
            savedButton1.setText(getedit1);
        };
        if (getedit2!=null) {       //code to get the edittext2 value is not equal to  null;
            editText2.setText(getedit2);
            savedButton2.setText(getedit2);
        }
        if (getedit3!=null) {       //code to get the edittext3 value is not equal to  null;
            editText3.setText(getedit3);
            savedButton3.setText(getedit3);
        }

    //code to save the value of edittext to sharedpreference
        save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked, so what gets committed is the
                // field's current content; commit writes synchronously before the label changes.
                prefEditor.putString(edit1, editText1.getText().toString());
                prefEditor.commit();
                savedButton1.setText(editText1.getText().toString());
                // All three save buttons advance the same counter, so any two saves in a row
                // trigger the AdmobAdd step.
                addCount();
            }
        });
        //code to save the value of edittext2 to sharedpreference
        save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefEditor.putString(edit2, editText2.getText().toString());
                prefEditor.commit();
                savedButton2.setText(editText2.getText().toString());
                addCount();
            }
        });
        //code to save the value of edittext3 to sharedpreference
        save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefEditor.putString(edit3, editText3.getText().toString());
                prefEditor.commit();
                savedButton3.setText(editText3.getText().toString());
                addCount();
            }
        });

//code to add background color to edittext box
        editText1.setOnClickListener(new View.OnClickListener() {
            // All three field listeners apply the same drawable to every field, so the outcome is
            // the same whichever field is tapped.
            @Override
            public void onClick(View v) {
                editText1.setBackgroundResource(android.R.drawable.edit_text);
                editText2.setBackgroundResource(android.R.drawable.edit_text);
                editText3.setBackgroundResource(android.R.drawable.edit_text);
            }
        });

        editText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText2.setBackgroundResource(android.R.drawable.edit_text);
                editText3.setBackgroundResource(android.R.drawable.edit_text);
                editText1.setBackgroundResource(android.R.drawable.edit_text);
            }
        });

        editText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText3.setBackgroundResource(android.R.drawable.edit_text);
                editText1.setBackgroundResource(android.R.drawable.edit_text);
                editText2.setBackgroundResource(android.R.drawable.edit_text);
            }
        });

        savedButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text comes from the button label, which only changes on save or
                // restore, so unsaved edits in the field are not sent.
                String SharedText = savedButton1.getText().toString();
                ShareMethod(SharedText);

            }
        });

        savedButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SharedText = savedButton2.getText().toString();
                ShareMethod(SharedText);

            }
        });

        savedButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SharedText = savedButton3.getText().toString();
                ShareMethod(SharedText);

            }
        });

        return rootView;
    }

    /**
     * Trace: save one gives 1, and save two gives 2, which resets to 0 and builds a fresh AdmobAdd
     * that replaces the earlier reference.
     */
    private void addCount(){
        admobCount++;
        if(admobCount == 2){
            admobCount = 0 ;
            admob = new AdmobAdd(getActivity().getApplicationContext());
        }
    }


    /**
     * Builds a text/plain ACTION_SEND intent with the text in EXTRA_TEXT and limits it to one
     * package before starting it.
     */
    private void ShareMethod(String SharedText){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, SharedText);
        sendIntent.setType("text/plain");
        // The package is set before startActivity, so only that package can receive the intent; if
        // it is not installed, startActivity throws ActivityNotFoundException.
        sendIntent.setPackage("com.whatsapp");
        try {
            startActivity(sendIntent);
        }catch (ActivityNotFoundException anfe){
            // The failure is caught here and reported with the toast string resource instead of
            // crashing the fragment.
            Toast.makeText(getActivity(), getResources().getString(R.string.toast), Toast.LENGTH_SHORT).show();
        }
    }

}
