/*
 * Converts numbers between Roman numerals, decimal digits and Greek alphabetic numerals across
 * three text fields. Each of the three handlers reads one field, converts the text in two steps
 * through the other two forms, and writes both results back into the layout. Roman text becomes
 * decimal through RomanToArabic, and decimal becomes Greek through ArabicToGreek. Greek becomes
 * Roman through GreekToRoman, so the Roman and decimal fields are always filled in a fixed chain
 * rather than each directly from the input. The Greek tables are rebuilt on every call, and no
 * state is kept between calls.
 */
package com.mirito.alf_lap.gran;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * All conversion work is done by plain methods of the activity; the only Android state used is the
 * layout set in onCreate, from which the handlers fetch the edtRoman, edtArabic and edtGreek
 * fields.
 */
public class MainActivity extends ActionBarActivity {

    //Button's Processing member functions

    //Converts Roman list to Arabic and Greek list
    public void processRoman(View view)
    {
        // Reads the Roman field; its View argument is not used. An empty field only shows a toast
        // and leaves the other two fields untouched.
        EditText edt = (EditText) findViewById(R.id.edtRoman);
        String input = edt.getText().toString();

        if(input.equals(""))
        {
            Toast mnmPliroforion = Toast.makeText(getApplicationContext(),
                    "You didn't type something...", Toast.LENGTH_LONG);
            mnmPliroforion.show();
        }
        else
        {
            // Characters other than the seven upper-case Roman symbols are skipped by
            // RomanToArabic, so for example "xiv" gives 0, shown as "0" with an empty Greek field.
            int arabicValue = RomanToArabic(input);

            input = String.valueOf(arabicValue);
            edt = (EditText) findViewById(R.id.edtArabic);
            edt.setText(input);

            // The Greek text is built from the decimal string just written, not from the Roman
            // input.
            input = ArabicToGreek(input);

            edt = (EditText) findViewById(R.id.edtGreek);
            edt.setText(input);


        }

    }


    //Converts Arabic list to Greek and Roman list
    public void processArabic(View view)
    {
        // Reads the decimal field; after the empty check, the range check limits conversion to 1
        // through 3999, the values the Greek tables can express.
        EditText edt = (EditText) findViewById(R.id.edtArabic);
        String input = edt.getText().toString();

        if(input.equals(""))
        {
            Toast mnmPliroforion = Toast.makeText(getApplicationContext(),
                "You didn't type something...", Toast.LENGTH_LONG);
            mnmPliroforion.show();
        }
        else if( (Integer.parseInt(input) > 3999) || (Integer.parseInt(input) <= 0) ) //If out of range shows message
        {
            Toast mnmPliroforion = Toast.makeText(getApplicationContext(),
                    "Give a number between 1 and 3999", Toast.LENGTH_LONG);
            mnmPliroforion.show();
        }
        else
        {

            // The Roman text is derived from this Greek string, so GreekToRoman relies on the ','
            // that ArabicToGreek puts before a thousands digit.
            input = ArabicToGreek(input);

            edt = (EditText) findViewById(R.id.edtGreek);
            edt.setText(input);

            input = GreekToRoman(input);

            edt = (EditText) findViewById(R.id.edtRoman);
            edt.setText(input);
        }
    }


    //Converts Greek list to Roman and Arabic list
    public void processGreek(View view)
    {
        // Reads the Greek field; the empty check also keeps GreekToRoman from reading the first
        // character of an empty string.
        EditText edt = (EditText) findViewById(R.id.edtGreek);
        String input = edt.getText().toString();

        if(input.equals(""))
        {
            Toast mnmPliroforion = Toast.makeText(getApplicationContext(),
                    "You didn't type something...", Toast.LENGTH_LONG);
            mnmPliroforion.show();
        }
        else
        {
            input = GreekToRoman(input);

            edt = (EditText) findViewById(R.id.edtRoman);
            edt.setText(input);

            // The decimal value is computed from the Roman text just produced, so it reflects only
            // what GreekToRoman recognised.
            int arabicValue = RomanToArabic(input);

            input = String.valueOf(arabicValue);
            edt = (EditText) findViewById(R.id.edtArabic);
            edt.setText(input);

        }
    }

    //Override member function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any handler, since each handler fetches its fields from this layout.
        setContentView(R.layout.activity_main);

    }

    //Override member function
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //Override member function
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed without any action; other items go to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //Converts Roman list to Arabic
    public int RomanToArabic(String num)
    {
        // Scans from the rightmost character leftwards, adding each symbol's value unless it
        // outranks a smaller symbol already added, in which case it is subtracted. For example
        // "XIV" gives V +5, then I -1 = 4, then X +10 = 14.
        int length=num.length();
        int result = 0;
        int check = 0;

        for(int x=length-1;x>=0;x--)
        {
            switch(num.charAt(x))
            {
                case 'I':
                    if (check > 1)
                    {
                        result = result - 1;
                        check=0;
                    }
                    else
                    {
                        check = 1;
                        result = result + 1;
                    }
                    break;
                case 'V':
                    if (check >2)
                    {
                        result = result - 5;
                        check=0;
                    }
                    else
                    {
                        check = 2;
                        result = result + 5;
                    }
                    break;
                case 'X':
                    if (check >3)
                    {
                        result = result - 10;
                        check=0;
                    }
                    else
                    {
                        check = 3;
                        result = result + 10;
                    }
                    break;
                case 'L':
                    if (check >4)
                    {
                        result = result - 50;
                        check=0;
                    }
                    else
                    {
                        check = 4;
                        result = result + 50;
                    }
                    break;
                case 'C':
                    if (check >5)
                    {
                        result = result - 100;
                        check=0;
                    }
                    else
                    {
                        check = 5;
                        result = result + 100;
                    }
                    break;
                case 'D':
                    if (check >6)
                    {
                        result = result - 500;
                        check=0;
                    }
                    else
                    {
                        check = 6;
                        result = result + 500;
                    }
                    break;
                case 'M':
                    if (check >7)
                    {
                        result = result - 1000;
                        check=0;
                    }
                    else
                    {
                        check = 7;
                        result = result + 1000;
                    }
                    break;
            }
        }

        return result;
    }


    //Converts Arabic list to Greek list
    public String ArabicToGreek(String num)
    {
        // Row 0 holds the unit letters, row 1 the tens and row 2 the hundreds, each indexed by
        // digit; '-' at digit 0 marks that nothing is written for a zero.
        char[][] mat = new char[3][10];
        mat[0][0] = '-';
        mat[0][1] = 'α';
        mat[0][2] = 'β';
        mat[0][3] = 'γ';
        mat[0][4] = 'δ';
        mat[0][5] = 'ε';
        mat[0][6] = 'ς';
        mat[0][7] = 'ζ';
        mat[0][8] = 'η';
        mat[0][9] = 'θ';
        mat[1][0] = '-';
        mat[1][1] = 'ι';
        mat[1][2] = 'κ';
        mat[1][3] = 'λ';
        mat[1][4] = 'μ';
        mat[1][5] = 'ν';
        mat[1][6] = 'ξ';
        mat[1][7] = 'ο';
        mat[1][8] = 'π';
        mat[1][9] = 'ϟ';
        mat[2][0] = '-';
        mat[2][1] = 'ρ';
        mat[2][2] = 'σ';
        mat[2][3] = 'τ';
        mat[2][4] = 'υ';
        mat[2][5] = 'φ';
        mat[2][6] = 'χ';
        mat[2][7] = 'ψ';
        mat[2][8] = 'ω';
        mat[2][9] = 'ϡ';

        String output = "";

        // A leading ',' marks the thousands digit, which reuses the units row. For example "1984"
        // becomes ",αϡπδ". A thousands digit of 0, as in "0050", gets no ','.
        if (num.length()>3 && num.charAt(num.length()-4) != '0')
            output = output + ",";

        // Each digit's row comes from its distance to the end of the string, so the letters come
        // out in the same order as the digits.
        for(int x=0;x<=num.length()-1;x++)
        {


            if( (num.length()-x) > 3 )
            {
                // Only a four-digit string reaches here, for its first digit, which maps to row 0,
                // the units letters after the ','.
                if (mat[num.length()-x-4][Integer.parseInt(String.valueOf(num.charAt(x)))] != '-')
                    output = output + mat[num.length()-x-4][Integer.parseInt(String.valueOf(num.charAt(x)))];

            }
            else
            {
                // For example "405" gives 'υ' from row 2, skips the 0 in row 1, and gives 'ε' from
                // row 0, so "υε".
                if (mat[num.length()-x-1][Integer.parseInt(String.valueOf(num.charAt(x)))] != '-')
                    output = output + mat[num.length()-x-1][Integer.parseInt(String.valueOf(num.charAt(x)))];
            }
        }

        return output;
    }


    //Converts Greek list to Roman list
    public String GreekToRoman(String word)
    {
        // Indexed by [symbol][place], where symbol 0 is the one, 1 the five and 2 the ten, and
        // place 0 to 3 is units to thousands; '-' fills the five and ten of the thousands.
        char[][] romanTable = new char[3][4];
        romanTable[0][0] = 'I';
        romanTable[1][0] = 'V';
        romanTable[2][0] = 'X';
        romanTable[0][1] = 'X';
        romanTable[1][1] = 'L';
        romanTable[2][1] = 'C';
        romanTable[0][2] = 'C';
        romanTable[1][2] = 'D';
        romanTable[2][2] = 'M';
        romanTable[0][3] = 'M';
        romanTable[1][3] = '-';
        romanTable[2][3] = '-';
        char[][] mat = new char[3][10];
        mat[0][0] = '-';
        mat[0][1] = 'α';
        mat[0][2] = 'β';
        mat[0][3] = 'γ';
        mat[0][4] = 'δ';
        mat[0][5] = 'ε';
        mat[0][6] = 'ς';
        mat[0][7] = 'ζ';
        mat[0][8] = 'η';
        mat[0][9] = 'θ';
        mat[1][0] = '-';
        mat[1][1] = 'ι';
        mat[1][2] = 'κ';
        mat[1][3] = 'λ';
        mat[1][4] = 'μ';
        mat[1][5] = 'ν';
        mat[1][6] = 'ξ';
        mat[1][7] = 'ο';
        mat[1][8] = 'π';
        mat[1][9] = 'ϟ';
        mat[2][0] = '-';
        mat[2][1] = 'ρ';
        mat[2][2] = 'σ';
        mat[2][3] = 'τ';
        mat[2][4] = 'υ';
        mat[2][5] = 'φ';
        mat[2][6] = 'χ';
        mat[2][7] = 'ψ';
        mat[2][8] = 'ω';
        mat[2][9] = 'ϡ';

        // Read before the loop only to spot the leading ','; callers make sure the string is not
        // empty.
        char c = word.charAt(0);
        int len = word.length();
        int start=0;
        int place=0,y=0,x=0;
        int k=0;
        String output="";

        //A leading ',' marks the thousands digit that follows it
        if(c==',')
        {
            start=1;
        }

        for(int i=start;i<len;i++)
        {
            c = word.charAt(i);

            // Finds the letter's digit (k) and its place from its position in mat. A
            // character not in mat leaves k at 0 and adds nothing.
            k=0;
            for(y=0;y<=2;y++)
            {
                for(x=0;x<=9;x++)
                {
                    if(mat[y][x]==c)
                    {
                        k=x;
                        place=y;
                    }
                }
            }

            // The letter right after the ',' is a thousands digit even though it is found in the
            // units row; without the ',' the same letter stays in the units place.
            if(start==1 && i==1)
            {
                place=3;
            }

            // Builds the digit with the usual Roman patterns: one to three ones, one before five
            // for 4, five followed by ones for 6 to 8, and one before ten for 9. For example
            // ",αϡπδ" gives M, CM, LXXX and IV.
            switch(k)
            {
                case 1:
                    output = output + romanTable[0][place];
                    break;
                case 2:
                    output = output + romanTable[0][place] + romanTable[0][place];
                    break;
                case 3:
                    output = output + romanTable[0][place] + romanTable[0][place]+ romanTable[0][place];
                    break;
                case 4:
                    output = output + romanTable[0][place] + romanTable[1][place];
                    break;
                case 5:
                    output = output + romanTable[1][place];
                    break;
                case 6:
                    output = output + romanTable[1][place] + romanTable[0][place];
                    break;
                case 7:
                    output = output + romanTable[1][place] + romanTable[0][place]+ romanTable[0][place];
                    break;
                case 8:
                    output = output + romanTable[1][place] + romanTable[0][place]+ romanTable[0][place]+ romanTable[0][place];
                    break;
                case 9:
                    output = output + romanTable[0][place] + romanTable[2][place];
                    break;
            }
        }



        // Letters not found in mat add nothing, so the output may be empty.
        return output;
    }
}
