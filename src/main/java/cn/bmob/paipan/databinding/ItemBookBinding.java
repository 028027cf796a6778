/*
 * Fills one text-only row of the 全书 lists, where the root view itself is the title. bind picks the
 * text by the model's runtime type. Any other model leaves the row as it was.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.data.Book;
import cn.bmob.paipan.data.BookDetail;
import cn.bmob.paipan.data.Data;

/** A 全书 row: a book (marked when picked), a chapter tab, or an example chart. */
public class ItemBookBinding extends ChartItemBinding {
    final TextView title;

    public ItemBookBinding(View root) {
        super(root);
        title = (TextView) root;
    }

    @Override
    protected void bind() {
        if (model instanceof Book) {
            title.setText(((Book) model).getName());
            // The picked flag goes into the view's selected state.
            title.setSelected(((Book) model).isSelected());
        } else if (model instanceof Data) {
            title.setText(((Data) model).getName());
        } else if (model instanceof BookDetail.Example) {
            BookDetail.Example e = (BookDetail.Example) model;
            // The result is name, date-time and sex joined by two spaces, as in "<name>
            // <dateTime>  男". Only "MAN" gives 男; anything else, null included, gives 女.
            title.setText(e.getName() + "  " + e.getDateTime() + "  " + ("MAN".equals(e.getSex()) ? "男" : "女"));
        }
    }
}
