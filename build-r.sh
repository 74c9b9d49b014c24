# Unpacks each AAR (classes into target/classes), then makes R and the resource apk with aapt.
set -e
for a; do
  d=target/aar$a
  mkdir -p $d && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/r -F target/app.apk
javac -d target/classes $(find target/r -name R.java)
