// Stand-in for the game, not the mod: the example. The host plays one single-player session with the mod
// loaded and prints what happens.
package example;

import com.fenvovia.block.TestBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class SinglePlayerSession {
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_1937 world = client.server.world;
        class_1657 player = client.server.player;

        // A vanilla enchanting table with bookshelves all around it; the mod's mixin swaps the table.
        class_2338 pos = new class_2338(0, 64, 0);
        for (class_2338 offset : class_2331.field_36535) {
            world.method_8501(pos.method_10069(offset.x(), offset.y(), offset.z()), class_2246.field_10504.method_9564());
        }
        world.method_8501(pos, class_2246.field_10485.method_9564());
        class_2246.field_10485.method_9567(world, pos, world.method_8320(pos), player, class_1799.field_8037);
        System.out.println("placed minecraft:enchanting_table, the block there is now " + world.method_8320(pos).method_26204());

        player.field_7520 = 10;
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8802));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8759, 5));
        player.method_5814(0.5, 64.0, 2.5);
        world.use(player, pos);

        // Shift-click the sword and the lapis from the hotbar (handler slots 29 and 30) into the table.
        class_1703 handler = player.field_7512;
        handler.method_7593(29, 0, class_1713.field_7794, player);
        handler.method_7593(30, 0, class_1713.field_7794, player);
        client.tick();

        // Hover the table screen's panel, then click it to ask for the tree.
        show(client, 180, 80);
        client.field_1755.method_25402(180, 80, 0);

        // The first row's buyable node (sharpness I) sits at 142..158, 56..72 on a 320x240 screen.
        show(client, 150, 64);
        client.field_1755.method_25402(150, 64, 0);
        show(client, 150, 64);

        TestBlockEntity table = (TestBlockEntity) world.method_8321(pos);
        System.out.println("server: item " + table.method_5438(0) + "; player levels " + player.field_7520 + "; lapis left " + table.method_5438(1).method_7947());
    }

    private static void show(class_310 client, int mouseX, int mouseY) {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, mouseX, mouseY, 0.0F);
        for (String line : context.lines) {
            if (line.startsWith("tooltip")) {
                System.out.println(line);
            }
        }
    }
}
