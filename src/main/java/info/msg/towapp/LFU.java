/*
 * Keeps three editable text slots that are stored in the shared "MyPref" preferences under the
 * edit_lfu keys, and lets each saved value be sent to other apps as plain text. onCreateView
 * inflates the layout and restores any stored values into both the edit field and its paired saved
 * button. It then wires the listeners: a save button writes its field to preferences, copies the
 * text onto the paired saved button and bumps a counter, while a saved button hands its own label
 * to ShareMethod. Every second save builds a new AdmobAdd.
 */
package info.msg.towapp;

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

public class LFU extends Fragment {
    private EditText editText1,editText2,editText3;
    private Button save1,save2,save3,savedButton1,savedButton2,savedButton3;
    /**
     * Static, so these are shared by every LFU instance and overwritten on each onCreateView; each
     * holds the last loaded preference value, or null when that key was never saved.
     */
    private static String getedit_lfu1= null,getedit_lfu2=null,getedit_lfu3=null;
    /**
     * These keys differ from MFU's edit1..edit3, so both fragments can use the same "MyPref" file
     * without overwriting each other's slots.
     */
    private static final String edit_lfu1 = "edit_lfu1";
    private static final String edit_lfu2= "edit_lfu2";
    private static final String edit_lfu3 = "edit_lfu3";
    SharedPreferences sharedPrefences;
    private AdmobAdd admob;
    /**
     * Per-instance counter, so a newly created fragment starts again at 0.
     */
    private Integer admobCount=0;

    public LFU() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lfu, container, false);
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
        // getActivity() is only non-null while the fragment is attached, which holds during
        // onCreateView; the preferences are opened through the application context.
        sharedPrefences = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // A single editor made here is captured by all three save listeners, and each commit
        // writes whatever that listener has just put.
        final SharedPreferences.Editor prefEditor = sharedPrefences.edit();
        getedit_lfu1 = sharedPrefences.getString(edit_lfu1,null);
        getedit_lfu2 = sharedPrefences.getString(edit_lfu2, null);
        getedit_lfu3 = sharedPrefences.getString(edit_lfu3, null);

        // When a key has never been saved, getString returns the null default and the field and
        // button keep the text from the layout.
        if (getedit_lfu1!=null) {       //code to get the edittext1 value is not equal to  null;
            editText1.setText(getedit_lfu1);
            savedButton1.setText(getedit_lfu1);
        };
        if (getedit_lfu2!=null) {       //code to get the edittext2 value is not equal to  null;
            editText2.setText(getedit_lfu2);
            savedButton2.setText(getedit_lfu2);
        }
        if (getedit_lfu3!=null) {       //code to get the edittext3 value is not equal to  null;
            editText3.setText(getedit_lfu3);
            savedButton3.setText(getedit_lfu3);
        }

        //code to save the value of edittext to sharedpreference
        save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is read at click time, so the latest edit is what gets stored;
                // commit writes before the button label is updated.
                prefEditor.putString(edit_lfu1, editText1.getText().toString());
                prefEditor.commit();
                savedButton1.setText(editText1.getText().toString());
                // Saves from all three slots feed the same counter.
                addCount();
            }
        });
        //code to save the value of edittext2 to sharedpreference
        save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefEditor.putString(edit_lfu2, editText2.getText().toString());
                prefEditor.commit();
                savedButton2.setText(editText2.getText().toString());
                addCount();
            }
        });
        //code to save the value of edittext3 to sharedpreference
        save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefEditor.putString(edit_lfu3, editText3.getText().toString());
                prefEditor.commit();
                savedButton3.setText(editText3.getText().toString());
                addCount();
            }
        });

//code to add background color to edittext box
        editText1.setOnClickListener(new View.OnClickListener() {
            // Each of the three field listeners resets all three fields to the platform edit_text
            // drawable, so which field was tapped does not change the result.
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
                // Shares the button's current label, which is the last saved or restored value,
                // not the live text in the edit field.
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
     * Trace: the first save moves the count from 0 to 1, and the second moves it to 2, which
     * resets it to 0 and replaces admob with a new AdmobAdd; the third save starts again at 1.
     */
    private void addCount(){
        admobCount++;
        if(admobCount == 2){
            admobCount = 0 ;
            admob = new AdmobAdd(getActivity().getApplicationContext());
        }
    }

    private void ShareMethod(String SharedText){
        // Builds an ACTION_SEND intent that carries the text in EXTRA_TEXT with type text/plain.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, SharedText);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
        sendIntent.setPackage("com.whatsapp");
    }
}
