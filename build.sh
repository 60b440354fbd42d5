#!/bin/sh
# Does the work of Android's Gradle plugin, then runs the tests.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
S= P=com.getcapacitor.android
for a in target/dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  S="$S -S $d/res" P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name/<item type="id" name/' $(grep -rl '<id name' target/dep)
mkdir -p target/gen
aapt package -fm --debug-mode --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar \
  -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -F target/app.apk -J target/gen --extra-packages $P
rm target/gen/com/raltavik/doitas/R.java
javac -d target/classes -cp "target/classes:target/dep/*" $(find target/gen $C/java -name '*.java')
mvn test
