/*
 * Lists every country with its flag and squad, below a banner ad, but only when isNetworkAvailable
 * reports a connected network; otherwise a no-connectivity alert appears over an empty list.
 * onCreate sets the layout and installs a Toolbar as the action bar. It then checks connectivity
 * and either requests the ad and attaches a SquadAdapter over hard-coded parallel arrays, or shows
 * the dialog. Menu inflation, the settings item and the two connectivity helpers behave exactly as
 * on the Super Ten schedule screen.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velratra.t20worldcup2016.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Squads extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the toolbar, adView and squadlist lookups below
        // search the content view.
        setContentView(R.layout.squads_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.bat);
        toolbar.setTitle("Squads");
        // After this call the toolbar acts as the action bar, so the items inflated in
        // onCreateOptionsMenu appear in it and their clicks reach onOptionsItemSelected.
        setSupportActionBar(toolbar);


        // Both the ad and the list sit inside this branch, so without a connected network neither
        // is set up.
        if (isNetworkAvailable()) {
            //Getting the instance of AdView
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // A plain request with no extra options; loadAd fetches it asynchronously, and the
            // AdView shows the banner once it arrives.
            AdRequest adRequest;

            adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);

            // The countries, teams and imageId arrays are parallel and hold 16 entries each: index
            // 5 is "India", the sixth squad string and R.drawable.ind.
            ListView countryList = (ListView) findViewById(R.id.squadlist);
            String[] countries = new String[]{"Afghanistan", "Australia", "Bangladesh", "England", "Hong Kong", "India", "Ireland", "Netherlands", "New Zealand",
                    "Oman", "Pakistan", "Scotland", "South Africa", "Sri Lanka", "West Indies", "Zimbabwe"};
            // Each squad is one comma-separated string joined with + at compile time. The adapter
            // puts it as-is into a single TextView, so the markers in parentheses are plain text
            // and are not parsed.
            String[] teams = new String[]{"Asghar Stanikzai(C), Amir Hamza, Dawlat Zadran, Gulbadin Naib, Hamid Hassan, Karim Sadiq," +
                    " Mohammad Nabi, Mohammad Shahzad (W), Najibullah Zadran, Noor Ali Zadran, Rashid Khan, " +
                    "Samiullah Shenwari, Shafiqullah, Shapoor Zadran, Usman Ghani, Mirwais Ashraf, Najeeb Tarakai, Rokhan Barakzai, Yamin Ahmadzai",
                    "Steven Smith (C), David Warner, Ashton Agar, Nathan Coulter-Nile, James Faulkner, Aaron Finch, John Hastings, Josh Hazlewood, " +
                            "Usman Khawaja, Mitchell Marsh, Glenn Maxwell, Peter Nevill (W), Andrew Tye, Shane Watson, Adam Zampa",
                    "Mashrafe Mortaza (C), Shakib Al Hasan, Abu Hider,Al-Amin Hossain, Arafat Sunny, Mahmudullah , Mohammad Mithun," +
                            " Mushfiqur Rahim, Mustafizur Rahman, Nasir Hossain, Nurul Hasan, Sabbir Rahman, Soumya Sarkar, Tamim Iqbal," +
                            " Taskin Ahmed, Imrul Kayes, Kamrul Islam Rabbi, Muktar Ali, Shuvagata Hom",
                    "Eoin Morgan (C), Moeen Ali, Sam Billings, Jos Buttler (W), Liam Dawson, Alex Hales, Chris Jordan, Liam Plunkett, Adil Rashid, Joe Root," +
                            " Jason Roy, Ben Stokes, Reece Topley, James Vince, David Willey, Steven Finn",
                    "Tanwir Afzal (C), Aizaz Khan, Anshy Rath, Jamie Atkinson (W), Babar Hayat, Ryan Campbell, Christopher Carter, Mark Chapman," +
                            " Haseeb Amjad, Adil Mehmood, Nadeem Ahmed, Nizakat Khan, Kinchit Shah, Waqas Barkat, Waqas Khan, Tanveer Ahmed",
                    "MS Dhoni (C/W), Ravichandran Ashwin, Jasprit Bumrah, Shikhar Dhawan, Harbhajan Singh, Ravindra Jadeja," +
                            " Virat Kohli, Mohammed Shami, Pawan Negi, Ashish Nehra, Hardik Pandya, Ajinkya Rahane, Suresh Raina," +
                            " Rohit Sharma, Yuvraj Singh",
                    "William Porterfield (C), Andy Balbirnie, George Dockrell, Andy McBrine, Tim Murtagh, Kevin O'Brien, Niall O'Brien (W)," +
                            " Andrew Poynter, Stuart Poynter, Boyd Rankin, Max Sorensen, Paul Stirling, Stuart Thompson, Gary Wilson, Craig Young",
                    "Peter Borren (C), Ahsan Malik, Wesley Barresi (W), Mudassar Bukhari, Ben Cooper, Tom Cooper, Vivian Kingma, Stephan Myburgh," +
                            " Max O'Dowd, Michael Rippon, Pieter Seelaar, Logan van Beek, Timm van der Gugten, Roelof van der Merwe, Paul van Meekeren," +
                            " Sikander Zulfiqar",
                    "Kane Williamson (C), Corey Anderson, Trent Boult, Grant Elliott, Martin Guptill, Mitchell McClenaghan, Nathan McCullum, " +
                            "Adam Milne, Colin Munro, Henry Nicholls, Luke Ronchi (W), Mitchell Santner, Ish Sodhi, Tim Southee, Ross Taylor",
                    "Sultan Ahmed (C/W), Aamir Kaleem, Adnan Ilyas, Amir Ali, Munis Ansari, Bilal Khan, Jatinder Singh, Khawar Ali, Ajay Lalcheta," +
                            " Mehran Khan, Rajeshkumar Ranpura, Sufyan Mehmood, Vaibhav Wategaonkar, Zeeshan Maqsood, Zeeshan Siddiqui, Aaqib Sulehri," +
                            " Mohammad Nadeem, Arun Poulose, Yousuf Mahmood",
                    "Shahid Afridi (C), Ahmed Shehzad, Anwar Ali, Imad Wasim, Khalid Latif, Mohammad Amir, Mohammad Hafeez, Mohammad Irfan," +
                            " Mohammad Nawaz, Mohammad Sami, Sarfraz Ahmed (W), Sharjeel Khan, Shoaib Malik, Umar Akmal, Wahab Riaz, Babar Azam," +
                            " Iftikhar Ahmed, Khurram Manzoor, Rumman Raees",
                    "Preston Mommsen (C), Kyle Coetzer, Richie Berrington, Matthew Cross (W), Josh Davey, Con de Lange, Alasdair Evans," +
                            " Michael Leask, Matt Machan, Calum MacLeod, Gavin Main, George Munsey, Safyaan Sharif, Rob Taylor, Mark Watt",
                    "Faf du Plessis (C), Kyle Abbott, Hashim Amla, Farhaan Behardien, Quinton de Kock (W), AB de Villiers (W), Jean-Paul Duminy, " +
                            "Imran Tahir, David Miller, Chris Morris, Aaron Phangiso, Kagiso Rabada, Rilee Rossouw, Dale Steyn, David Wiese",
                    "Angelo Mathews (C), Dushmantha Chameera, Dinesh Chandimal (W), Niroshan Dickwella (W), Tillakaratne Dilshan," +
                            " Rangana Herath, Shehan Jayasuriya, Chamara Kapugedera, Nuwan Kulasekara, Lasith Malinga, Thisara Perera," +
                            " Sachithra Senanayake, Dasun Shanaka, Milinda Siriwardana, Jeffrey Vandersay",
                    "Darren Sammy (C), Samuel Badree, Sulieman Benn, Carlos Brathwaite, Dwayne Bravo, Johnson Charles, Andre Fletcher," +
                            " Chris Gayle, Jason Holder, Ashley Nurse, Denesh Ramdin (W), Andre Russell, Marlon Samuels, Jerome Taylor, " +
                            "Darren Bravo, Sunil Narine, Kieron Pollard, Lendl Simmons",
                    "Hamilton Masakadza (C), Tendai Chatara, Chamu Chibhabha, Elton Chigumbura, Tendai Chisoro, Wellington Masakadza ," +
                            " Peter Moor, Tawanda Mupariwa, Richmond Mutumbami (W), Tinashe Panyangara, Vusi Sibanda, Sikandar Raza, Donald Tiripano," +
                            " Malcolm Waller, Sean Williams, Graeme Cremer, Luke Jongwe, Neville Madziva"};

            // imageId must follow the same order as countries; adding a country means inserting
            // its flag at the same index and its squad at the same index in teams.
            Integer[] imageId = new Integer[]{R.drawable.afg, R.drawable.aus, R.drawable.ban, R.drawable.eng,
                    R.drawable.hk, R.drawable.ind, R.drawable.ire, R.drawable.net, R.drawable.nz,
                    R.drawable.oman, R.drawable.pak, R.drawable.sco, R.drawable.sa,
                    R.drawable.sl, R.drawable.wi, R.drawable.zim};
            // The argument order is flags, then countries, then teams, matching SquadAdapter's
            // constructor; countries fixes the row count at 16.
            SquadAdapter adapter = new SquadAdapter(this, imageId, countries, teams);

            countryList.setAdapter(adapter);

            countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                }
            });
        } else {
            // In this branch no ad is requested and the ListView gets no adapter, so the dialog
            // covers an empty screen.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No connectivity");
            alertDialog.setMessage("Please check your internet connection.");

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissing closes only the dialog; the activity remains on screen
                            // without a list.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();


        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the menu_main items show in the toolbar set up in onCreate.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Returns true while the active network is connected or still connecting, and false when there
     * is no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true consumes the settings item, so no further handling runs for it.
            return true;
        }

        // Every other item, for example the toolbar's navigation icon, is passed to the default
        // handling.
        return super.onOptionsItemSelected(item);

    }

    /**
     * The null check guards the case of no default network. Unlike isOnline, a network that is
     * still connecting makes this return false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
