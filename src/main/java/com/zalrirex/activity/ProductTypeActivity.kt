/*
 * Shows the product passed in the intent and lets the user pick one of its types, loaded from the
 * local database, and a year from a spinner, then opens VisitActivity with those choices. onCreate
 * reads the product, and setData fills the header, wires the buttons, builds the year spinner and
 * starts the type load. typeId and typeName are shared state: the first loaded type sets them, and
 * later taps in the type list overwrite them. The next button reads them together with the
 * spinner's current text, and it is enabled only once a real year is chosen.
 */
package com.zalrirex.activity

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.zalrirex.R
import com.zalrirex.adapter.ProductTypeAdapter
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.dataBase.entities.Products
import com.zalrirex.dataBase.entities.Types
import com.zalrirex.utils.AppUtils
import com.zalrirex.utils.AuditPrefs

import kotlinx.android.synthetic.main.activity_product_type.*

import java.util.ArrayList
import java.util.Calendar

class ProductTypeActivity : BaseActivity() {
    companion object {
        /**
         * Packs the product as a parcelable extra under "data", the same key onCreate reads back,
         * so both places must keep the key in step.
         */
        fun getIntent(context: Context, products: Products) = Intent(context, ProductTypeActivity::class.java).apply {
            putExtra("data", products)
        }
    }

    private lateinit var products: Products
    private lateinit var typeAdapter: ProductTypeAdapter
    private var typeId: Int = 0
    private val yearsList = ArrayList<String>()
    private val types = ArrayList<Types>()
    private var typeName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_type)

        // setData uses products straight away, so the activity expects this extra to be present.
        products = intent.getParcelableExtra<Products>("data")

        setData()
    }

    private fun setData() {
        AppUtils.loadImage(this, imgProduct, products.imageUrl)
        productName.text = products.productName
        // Next starts disabled and only the spinner listener turns it on, once a year other than
        // the hint is chosen.
        imgNext.isEnabled = false

        imgBack.setOnClickListener {
            finish()
        }

        imgNext.setOnClickListener {
            // Stored audit preferences are cleared each time a visit is launched from here.
            AuditPrefs.clear(this)
            // If no types were loaded, typeId and typeName keep their defaults of 0 and an empty
            // string; the year is passed as the spinner's selected text.
            startActivity(VisitActivity.getIntent(this, products.productId, typeId, products.productName!!, typeName, spinner.selectedItem.toString()))
        }

        setSpinner()
        setTypes()
    }

    private fun setSpinner() {
        val list = ArrayList<String>()

        val to = Calendar.getInstance().get(Calendar.YEAR)

        // The range includes the current year, so running in 2020 adds 2015 to 2020, six entries,
        // and the hint makes seven.
        for (i in 2015..to) {
            list.add("" + i)
        }

        // The hint goes in at index 0, which is the position the listener treats as "no year
        // chosen".
        yearsList.add(0, resources.getString(R.string.select_year))
        yearsList.addAll(list)

        val dataAdapter = ArrayAdapter<String>(applicationContext, R.layout.spinner_text, yearsList)

        spinner.adapter = dataAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first entry is the "select year" hint, so it keeps "next" disabled
                if (position == 0) {
                    spinner.background = resources.getDrawable(R.drawable.spinner_shape)
                    imgNext.setImageResource(R.drawable.next_inactive)
                    imgNext.isEnabled = false
                } else {
                    spinner.background = resources.getDrawable(R.drawable.spinner_shape_pink)
                    imgNext.isEnabled = true
                    imgNext.setImageResource(R.drawable.next_active)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun setTypes() {
        // The callback gets the tapped position, clears every flag, then marks just that one, so
        // only one type shows as selected, and it records that type's id and name for the next
        // button.
        typeAdapter = ProductTypeAdapter(this, types, {
            for (type in types) {
                type.isSelected = false
            }

            types[it].isSelected = true
            typeId = types[it].typeId
            typeName = types[it].typeName!!
            typeAdapter.notifyDataSetChanged()
        })
        typeRecycler.adapter = typeAdapter

        object : AsyncTask<Void, Void, List<Types>>() {
            override fun doInBackground(vararg params: Void?): List<Types> {
                // The rows are read off the main thread; they join the list the adapter holds in
                // onPostExecute.
                val loaded = DatabaseClient.getInstance(this@ProductTypeActivity).appDatabase.typesDao().getTypes(products.productId)
                // Preselect the first type; an empty list leaves the defaults
                try {
                    loaded[0].isSelected = true
                    typeId = loaded[0].typeId
                    typeName = loaded[0].typeName!!
                } catch (e: Exception) {

                }
                return loaded
            }

            override fun onPostExecute(result: List<Types>) {
                super.onPostExecute(result)
                // The loaded rows are appended to the same list the adapter was built with, so
                // notifying it is enough to show them.
                types.addAll(result)
                typeAdapter.notifyDataSetChanged()
            }
        }.execute()
    }


}
