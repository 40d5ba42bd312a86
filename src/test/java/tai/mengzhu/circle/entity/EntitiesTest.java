/*
 * Checks three entity classes without an Android runtime. Tab2Model reports the item type it was
 * built with through MultiItemEntity. Tab3Model keeps its type and the very list it was given.
 * class_tagitem flips its clicked flag and prints its name and flag.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.litepal.crud.LitePalSupport;

import java.util.Collections;
import java.util.List;

public class EntitiesTest {
    @Test
    public void tab2ModelIsAMultiItemEntityOfItsType() {
        // The 3 passed to the constructor is what getItemType must return.
        MultiItemEntity entity = new Tab2Model(Collections.<DataModel>emptyList(), 3);
        assertEquals(3, entity.getItemType());
    }

    @Test
    public void tab3ModelIsALitePalEntityHoldingTypeAndPictures() {
        List<String> pictures = Collections.singletonList("a.png");
        LitePalSupport entity = new Tab3Model("sky", pictures);
        assertEquals("sky", ((Tab3Model) entity).type);
        // assertSame: the list is held as given, not copied.
        assertSame(pictures, ((Tab3Model) entity).mModels);
    }

    @Test
    public void tagItemTogglesItsClickedStateAndShowsBoth() {
        class_tagitem tag = new class_tagitem("red", false);
        // Toggles by writing back the negation of the current flag, here false to true; toString
        // then shows isclick=true.
        tag.setIsclick(!tag.isIsclick());
        assertTrue(tag.isIsclick());
        assertEquals("class_tagitem{name='red', isclick=true}", tag.toString());
    }
}
