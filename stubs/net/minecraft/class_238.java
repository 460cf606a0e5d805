// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 from, class_243 to) {
        this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
    }

    public class_238 method_1014(double amount) {
        return new class_238(field_1323 - amount, field_1322 - amount, field_1321 - amount,
                field_1320 + amount, field_1325 + amount, field_1324 + amount);
    }

    public boolean method_994(class_238 other) {
        return field_1323 < other.field_1320 && field_1320 > other.field_1323 && field_1322 < other.field_1325
                && field_1325 > other.field_1322 && field_1321 < other.field_1324 && field_1324 > other.field_1321;
    }

    // Where the segment from start to end first enters this box, if it does
    public Optional<class_243> method_992(class_243 start, class_243 end) {
        double[] from = { start.field_1352, start.field_1351, start.field_1350 };
        double[] step = { end.field_1352 - from[0], end.field_1351 - from[1], end.field_1350 - from[2] };
        double[] min = { field_1323, field_1322, field_1321 }, max = { field_1320, field_1325, field_1324 };
        // Starting at 0 makes a segment that begins inside the box hit at its start, unlike
        // Minecraft, which reports no hit then.
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i])
                    return Optional.empty();
                continue;
            }
            double a = (min[i] - from[i]) / step[i], b = (max[i] - from[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? Optional.of(start.method_1019(new class_243(step[0], step[1], step[2]).method_1021(enter))) : Optional.empty();
    }
}
