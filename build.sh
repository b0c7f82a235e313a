# Links the resources under R.java's ids, then builds and runs the test.
set -e
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target && unzip -oq target/classes.jar -d target/test-classes
awk '/class [a-z]+ /{t=$5}/= 0x/{sub(";","");print "com.lorbelix.geography7789:"t"/"$4" = "$6}' src/main/java/com/lorbelix/geography7789/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
mvn test
