/*
 * Creates Android views in code: small tags, buttons, tabs, title-and-content rows, and runs of
 * texts split by thin dividers. The builder classes collect settings through chained setters that
 * each return the builder. They create views only when build is called, so one builder can produce
 * several views with the same settings. Sizes passed in are pixel values, and fixed spacing comes
 * from the screen adapter's x_ dimension resources. Colors given as strings are parsed with
 * Color.parseColor at build time, so an invalid string fails there rather than in the setter.
 */
package com.alnorix.matron.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.alnorix.matron.R
import com.alnorix.matron.widget.CustomTextView
import com.google.android.material.tabs.TabLayout
import com.bianxj.screenadapter.R as ScreenR

class UIBuilder {
    companion object {
        /**
         * Builds a centered CustomTextView tag. Fields not set keep the defaults below: empty
         * text, white text, normal weight, no background and no padding.
         */
        class TagBuilder {
            private var content: String = ""
            /**
             * Stays -1 unless setTextSize is called; build passes it unchanged as a pixel size,
             * with no fallback like the one in SplitTextBuilder.
             */
            private var textSize: Float = -1f
            private var background: Drawable? = null
            private var textColor: Int = Color.WHITE
            private var paddingLeft: Int = 0
            private var paddingRight: Int = 0
            private var paddingTop: Int = 0
            private var paddingBottom: Int = 0
            private var boldStyle: Int = CustomTextView.BOLD_STYLE_NORMAL

            fun setTextSize(textSize: Float): TagBuilder {
                this.textSize = textSize
                return this
            }

            fun setContent(content: String): TagBuilder {
                this.content = content
                return this
            }

            fun setTextColor(color: Int): TagBuilder {
                this.textColor = color
                return this
            }

            fun setBackground(background: Drawable): TagBuilder {
                this.background = background
                return this
            }

            /**
             * Applies the same pixel padding to all four sides, replacing any earlier padding.
             */
            fun setPadding(padding: Int): TagBuilder {
                this.paddingLeft = padding
                this.paddingRight = padding
                this.paddingTop = padding
                this.paddingBottom = padding
                return this
            }

            /**
             * Takes left, right, top, bottom, an order unlike View.setPadding; build reorders them
             * when it applies the padding.
             */
            fun setPadding(paddingLeft: Int, paddingRight: Int, paddingTop: Int, paddingBottom: Int): TagBuilder {
                this.paddingLeft = paddingLeft
                this.paddingRight = paddingRight
                this.paddingTop = paddingTop
                this.paddingBottom = paddingBottom
                return this
            }

            fun setBoldStyle(style: Int): TagBuilder {
                this.boldStyle = style
                return this
            }

            fun build(context: Context): CustomTextView {
                val tag = CustomTextView(context)
                tag.text = content
                // The size is applied in raw pixels, so callers pass values already read from
                // dimension resources.
                tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                tag.setBoldStyle(boldStyle)
                tag.setTextColor(textColor)
                tag.gravity = Gravity.CENTER
                tag.background = background
                tag.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                return tag
            }
        }

        /**
         * Sets only the text, medium weight, centering and a drawable background resource. Text
         * size and color are left as CustomTextView sets them.
         */
        fun buildButton(context: Context, content: String, @DrawableRes background: Int): CustomTextView {
            val btn = CustomTextView(context)
            btn.text = content
            btn.setBoldStyle(CustomTextView.BOLD_STYLE_MEDIUM)
            btn.gravity = Gravity.CENTER
            btn.setBackgroundResource(background)
            return btn
        }

        /**
         * Gives a bold tag on a rounded rectangle. textSize and bgRadius are pixels and bgColor is
         * an ARGB color int. sizeHorizontal pads the left and right sides, and sizeVertical pads
         * the top and bottom.
         */
        fun buildTag(
                context: Context,
                content: String,
                textSize: Float,
                bgColor: Int,
                bgRadius: Float,
                sizeHorizontal: Int,
                sizeVertical: Int
        ): TextView {
            val tag = CustomTextView(context)
            tag.text = content
            tag.setBoldStyle(CustomTextView.BOLD_STYLE_BOLD)
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tag.setPadding(sizeHorizontal, sizeVertical, sizeHorizontal, sizeVertical)
            val drawable = GradientDrawable()
            drawable.setColor(bgColor)
            drawable.cornerRadius = bgRadius
            tag.background = drawable
            return tag
        }

        fun buildTab(tabLayout: TabLayout, title: String): TabLayout.Tab {
            val tab = tabLayout.newTab()
            // Inflated without a parent, so the layout's root layout_ attributes are not turned
            // into layout params at this point.
            val tabView = LayoutInflater.from(tabLayout.context).inflate(R.layout.tab_normal, null)
            tab.customView = tabView
            val tv = tabView.findViewById<TextView>(R.id.tv)
            // tab_normal must contain a TextView with id tv; otherwise the !! throws a
            // NullPointerException.
            tv!!.text = title

            return tab
        }

        /**
         * Existing children are removed first, so calling this again replaces the row instead of
         * appending to it; an empty list leaves the layout empty.
         */
        fun buildTitleContentTags(layout: LinearLayout, tags: List<Tag>) {
            layout.removeAllViews()
            for (i in tags.indices) {
                layout.addView(buildTitleContentTag(layout.context, tags[i]))
            }
        }

        /**
         * Each tag is a horizontal row of title, thin divider and content inside a background with
         * a border, rounded corners and a fill. All sizes and colors here are fixed; only the two
         * texts come from the Tag.
         */
        private fun buildTitleContentTag(context: Context, tag: Tag): View {
            val background = GradientDrawable()
            val resources = context.resources
            val StrokeWidth = resources.getDimensionPixelSize(ScreenR.dimen.x_1dp)
            val StrokeColor = Color.parseColor("#F1CC98")
            background.setStroke(StrokeWidth, StrokeColor)
            val cornderRadius = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp).toFloat()
            background.cornerRadius = cornderRadius
            val solidColor = Color.parseColor("#FFFAF0")
            background.setColor(solidColor)
            val padding = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
            val rootParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // This right margin spaces consecutive tags apart in the parent row.
            rootParams.rightMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
            val root = LinearLayout(context).apply {
                this.background = background
                this.orientation = LinearLayout.HORIZONTAL
                this.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(ScreenR.dimen.x_14dp)
                )
                setPadding(padding, padding, padding, padding)
                layoutParams = rootParams
            }

            //标题
            root.addView(CustomTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(ScreenR.dimen.x_9dp).toFloat())
                setTextColor(Color.parseColor("#7F4600"))
                text = tag.title
            })

            // The divider is x_1dp wide and x_7dp tall with x_2dp margins on each side, filled
            // with the same color string as the border stroke.
            root.addView(View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(ScreenR.dimen.x_1dp),
                    resources.getDimensionPixelSize(ScreenR.dimen.x_7dp)
                ).apply {
                    leftMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
                    rightMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
                }
                setBackgroundColor(Color.parseColor("#F1CC98"))
            })
            root.addView(CustomTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(ScreenR.dimen.x_9dp).toFloat())
                setTextColor(Color.parseColor("#7F4600"))
                text = tag.content
            })
            // Centers the two texts and the divider vertically within the row.
            root.gravity = Gravity.CENTER_VERTICAL
            return root
        }

        /**
         * Builds a padded horizontal row of title text, divider and content text, both texts in
         * medium weight, with an optional background and right margin.
         */
        class TabBuilder {
            private var title: String? = null
            /**
             * The color strings stay null until set. build parses titleColor, contentColor and
             * splitColor with Color.parseColor, so all three must be set to valid color strings
             * first.
             */
            private var titleColor: String? = null
            /**
             * Text sizes are raw pixels, passed unchanged to setTextSize, and stay 0 if never set.
             */
            private var titleTextSize: Float = 0f
            private var content: String? = null
            private var contentColor: String? = null
            private var contentTextSize: Float = 0f
            private  var background: Drawable? = null
            private var marginRight: Int = 0
            private var splitColor: String? = null

            fun getMarginRight(): Int {
                return marginRight
            }

            fun setMarginRight(marginRight: Int): TabBuilder {
                this.marginRight = marginRight
                return this
            }

            fun setTitle(title: String?): TabBuilder {
                this.title = title
                return this
            }

            fun setContent(content: String?): TabBuilder {
                this.content = content
                return this
            }

            fun setTitleColor(titleColor: String?): TabBuilder {
                this.titleColor = titleColor
                return this
            }

            fun setContentColor(contentColor: String?): TabBuilder {
                this.contentColor = contentColor
                return this
            }

            fun setTitleTextSize(titleTextSize: Float): TabBuilder {
                this.titleTextSize = titleTextSize
                return this
            }

            fun setContentTextSize(contentTextSize: Float): TabBuilder {
                this.contentTextSize = contentTextSize
                return this
            }

            fun setBackground(background: Drawable?): TabBuilder {
                this.background = background
                return this
            }

            fun setSplitColor(splitColor: String?): TabBuilder {
                this.splitColor = splitColor
                return this
            }

            /**
             * Each call creates a new set of views; the builder keeps no reference to them, so its
             * settings can change between calls.
             */
            fun build(context: Context): View {
                val resources = context.resources
                val ll = LinearLayout(context)
                val padding = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = Gravity.CENTER_VERTICAL
                // x_2dp of inner padding on every side keeps the texts off the edges of the
                // background.
                ll.setPadding(padding, padding, padding, padding)

                val tvTitle = CustomTextView(context)
                tvTitle.text = title
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
                tvTitle.setTextColor(Color.parseColor(titleColor))
                tvTitle.setBoldStyle(CustomTextView.BOLD_STYLE_MEDIUM)

                val split = View(context)
                // The divider is x_1dp wide and x_9dp tall with x_2dp margins on each side.
                val splitParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(ScreenR.dimen.x_1dp),
                    resources.getDimensionPixelSize(ScreenR.dimen.x_9dp)
                )
                splitParams.leftMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
                splitParams.rightMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_2dp)
                split.layoutParams = splitParams
                split.setBackgroundColor(Color.parseColor(splitColor))

                val tvContent = CustomTextView(context)
                tvContent.text = content
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
                tvContent.setTextColor(Color.parseColor(contentColor))
                tvContent.setBoldStyle(CustomTextView.BOLD_STYLE_MEDIUM)

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // marginRight becomes the row's own right margin, spacing it from the view that
                // follows.
                layoutParams.rightMargin = marginRight
                ll.layoutParams = layoutParams

                ll.addView(tvTitle)
                ll.addView(split)
                ll.addView(tvContent)

                // The background is applied last; with none set, the row is built without one.
                ll.background = background
                return ll
            }

        }

        /**
         * Builds a horizontal line of a title text followed by a content text. Each text has its
         * own color string, pixel size and weight. The row itself takes top, left and right
         * margins.
         */
        class NormalLineDataBuilder {
            private var title: String = ""
            /**
             * titleColor and contentColor must be set to strings Color.parseColor accepts before
             * build is called.
             */
            private var titleColor: String = ""
            /**
             * Sizes are whole pixels here and are converted to float for setTextSize.
             */
            private var titleSize: Int = 0
            private var titleBold: Int = CustomTextView.BOLD_STYLE_NORMAL
            private var titleWidth: Int = 0
            private var content: String = ""
            private var contentColor: String = ""
            private var contentSize: Int = 0
            private var contentBold: Int = CustomTextView.BOLD_STYLE_NORMAL
            private var marginTop: Int = 0
            private var marginLeft: Int = 0
            private var marginRight: Int = 0

            fun setTitle(title: String): NormalLineDataBuilder {
                this.title = title
                return this
            }

            fun setContent(content: String): NormalLineDataBuilder {
                this.content = content
                return this
            }

            fun setTitleSize(size: Int): NormalLineDataBuilder {
                this.titleSize = size
                return this
            }

            fun setContentSize(contentSize: Int): NormalLineDataBuilder {
                this.contentSize = contentSize
                return this
            }

            fun setTitleColor(color: String): NormalLineDataBuilder {
                this.titleColor = color
                return this
            }

            fun setContentColor(color: String): NormalLineDataBuilder {
                this.contentColor = color
                return this
            }

            fun setTitleBold(style: Int): NormalLineDataBuilder {
                this.titleBold = style
                return this
            }

            fun setMarginTop(marginTop: Int): NormalLineDataBuilder {
                this.marginTop = marginTop
                return this
            }

            fun setMarginLeft(marginLeft: Int): NormalLineDataBuilder {
                this.marginLeft = marginLeft
                return this
            }

            fun setMarginRight(marginRight: Int): NormalLineDataBuilder {
                this.marginRight = marginRight
                return this
            }

            fun setContentBold(contentBold: Int): NormalLineDataBuilder {
                this.contentBold = contentBold
                return this
            }

            fun setTitleWidth(titleWidth: Int): NormalLineDataBuilder {
                this.titleWidth = titleWidth
                return this
            }

            fun build(context: Context): View {
                val root = LinearLayout(context)
                root.orientation = LinearLayout.HORIZONTAL
                root.gravity = Gravity.CENTER_VERTICAL

                val tvTitle = CustomTextView(context)
                tvTitle.text = this.title
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
                tvTitle.setBoldStyle(titleBold)
                tvTitle.setTextColor(Color.parseColor(titleColor))
                // A titleWidth of 0 leaves the title wrapping its text. Any other value fixes the
                // title width in pixels, so stacked rows given the same width start their content
                // at the same x position.
                if (titleWidth != 0) {
                    tvTitle.layoutParams = LinearLayout.LayoutParams(this.titleWidth,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                val tvContent = CustomTextView(context)
                tvContent.text = this.content
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
                tvContent.setBoldStyle(contentBold)
                tvContent.setTextColor(Color.parseColor(contentColor))

                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                // The margins go on the row itself; its bottom margin stays 0.
                params.topMargin = this.marginTop
                params.leftMargin = this.marginLeft
                params.rightMargin = this.marginRight
                root.layoutParams = params

                root.addView(tvTitle)
                root.addView(tvContent)

                return root
            }
        }

        /**
         * Fills a given layout with one TextView per string, putting a thin divider before every
         * item except the first. Example: ["A", "B", "C"] adds A, divider, B, divider, C, five
         * children in all.
         */
        class SplitTextBuilder {
            private var list: List<String>? = null
            /**
             * Any value of 0 or below makes build fall back to the x_13dp dimension.
             */
            private var textSize: Float = -1f
            /**
             * These defaults apply when the setters are not called; both strings go through
             * Color.parseColor in build.
             */
            private var textColor = "#333333"
            private var splitColor = "#666666"

            fun setDatas(list: List<String>): SplitTextBuilder {
                this.list = list
                return this
            }

            fun setTextSize(textSize: Float): SplitTextBuilder {
                this.textSize = textSize
                return this
            }

            fun setTextColor(textColor: String): SplitTextBuilder {
                this.textColor = textColor
                return this
            }


            fun setSplitColor(splitColor: String): SplitTextBuilder {
                this.splitColor = splitColor
                return this
            }


            /**
             * Views are appended without removing existing children, so repeated calls add another
             * run. If setDatas was never called, the null list adds nothing.
             */
            fun build(layout: ViewGroup) {
                list?.run {
                    val resources = layout.context.resources

                    for (index in indices) {
                        val tv = TextView(layout.context)
                        tv.setText(get(index))
                        // A textSize above 0 is used as pixels; otherwise the x_13dp dimension is
                        // used.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (textSize > 0) textSize else resources.getDimension(ScreenR.dimen.x_13dp))
                        tv.setTextColor(Color.parseColor(textColor))

                        // The divider is added before each text from the second on, so none
                        // appears before the first item or after the last. Each divider is x_1dp
                        // by x_9dp with x_4dp margins.
                        if (index != 0) {
                            val split = View(layout.context)
                            val splitParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(ScreenR.dimen.x_1dp),
                                    resources.getDimensionPixelSize(ScreenR.dimen.x_9dp))
                            splitParams.leftMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_4dp)
                            splitParams.rightMargin = resources.getDimensionPixelSize(ScreenR.dimen.x_4dp)
                            split.layoutParams = splitParams
                            split.setBackgroundColor(Color.parseColor(splitColor))
                            layout.addView(split)
                        }
                        layout.addView(tv)
                    }
                }
            }
        }
    }

}
