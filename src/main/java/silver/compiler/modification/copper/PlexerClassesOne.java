/*
 * Defines a lexer-classes tree node that holds one QName child and a location annotation, and
 * defines no attribute equations of its own. Instead it forwards to a list-shaped node that wraps
 * the child in a one-element class list, so every attribute is answered by that forward tree. The
 * static attribute tables are shared by all instances and are read through the getters, while each
 * instance keeps only its lazy child and location. Prodleton rebuilds instances from reflected
 * ASTs after checking type, child count and annotations, and Factory builds them from plain
 * argument arrays.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlexerClassesOne extends silver.compiler.modification.copper.NLexerClasses {
  /**
   * Index of child n. It matches case 0 in getChild and getChildLazy and row 0 of
   * childInheritedAttributes.
   */
  public static final int i_n = 0;
  /**
   * Holds one type name per child, in child order. Prodleton.getChildTypes hands this array out.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", };
  /**
   * Local counts and tables are sized from a count held in this grammar's Init, so that count must be set
   * before this class initialises.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassesOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLexerClasses.num_syn_attrs];
  /**
   * Holds one row per child. The only row, for n, is allocated in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLexerClasses.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
// Row 0 is sized by QName's inherited-attribute count, so equations for child n can be stored at
// that attribute's index.
childInheritedAttributes[0] = new common.Lazy [silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or, once getChild_n has run, the demanded QName itself.
   */
  private java.lang.Object child_n;

  public static final common.RTTIManager.Prodleton<PlexerClassesOne> prodleton = new Prodleton();
  public static final common.NodeFactory<silver.compiler.modification.copper.NLexerClasses> factory = new Factory();

  /**
   * Main constructor; the other three delegate here and default isUniqueInvocation to false and
   * origin to null. The origin parameter is not stored in any field.
   */
  public PlexerClassesOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object location) {
    super(isUniqueInvocation, location);
    this.child_n = n;

  }

  public PlexerClassesOne(final NOriginInfo origin, final Object n, final Object location) {
    this(origin, false, n, location);
  }

  public PlexerClassesOne(final boolean isUniqueInvocation, final Object n, final Object location) {
    this(null /* origin */, isUniqueInvocation, n, location);
  }

  public PlexerClassesOne(final Object n, final Object location) {
    this(null /* origin */, n, location);
  }


  public final silver.compiler.definition.core.NQName getChild_n() {
    // Forces the lazy child. Writing the result back means later calls skip evaluation, and
    // getChildLazy then returns the forced value rather than the thunk.
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_n);
    this.child_n = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    // Only index 0 exists; every other index yields null instead of throwing.
    case 0: return getChild_n();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_n;
    default: return null;
    }
  }

  /**
   * The child has no decoration site, so this yields null for every index.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int index) {
  
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Builds an undecorated copy from child 0's undecorated lazy value, keeping this node's own
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PlexerClassesOne(context.childUndecoratedLazy(0) , this.anno_silver_core_location); }
  @Override public boolean hasForward() { return true; }

  /**
   * Builds PlexerClasses(PlexerClassListMain(n undecorated, PlexerClassListNull(loc)), loc), which
   * turns a single name into a one-element class list. The three location thunks are evaluated
   * separately and only when demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    
    return new silver.compiler.modification.copper.PlexerClasses(false,
    new silver.compiler.modification.copper.PlexerClassListMain(false,
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    new silver.compiler.modification.copper.PlexerClassListNull(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
    // Recovers the term that was decorated from the context and reads its location. The empty
    // list's end and the outer nodes therefore share this node's location.
    return ((silver.core.Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }})),new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
    return ((silver.core.Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }})),new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
    return ((silver.core.Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }}));
  
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
  public common.Lazy getLocal(final int index) { return localAttributes[index];  }
  public common.Lazy getLocalDecSite(final int index) { return localDecSites[index];  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() { return "silver:compiler:modification:copper:lexerClassesOne"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"); }

  /**
   * Empty body, so nothing is placed in the attribute tables for this production, and all
   * attribute lookups rely on the forward.
   */
  static void initProductionAttributeDefinitions() { 
        
      } 




  /**
   * Runtime type descriptor for this production. It reconstructs nodes from reflected ASTs and
   * exposes its signature and child data.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassesOne> {
    // reify
    public PlexerClassesOne reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;
      int numberedLocation = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
      // Fails when the requested result type cannot unify with LexerClasses, for example when a
      // caller asks for a QName.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassesOne AST.");

      // Exactly one child AST is accepted; zero or two children both raise an error.
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassesOne expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnos = new String[] {"silver:core:location"};
      // Arrays.equals requires the same length and order. An empty annotation list, or a list with
      // any extra name, therefore fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnos)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassesOne expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object child_n = null;
      Object anno_silver_core_location = null;

      try {
        // A failure while reifying the child is rethrown with the production name, child name n,
        // child count 1 and index 0 to trace where it happened.
        child_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesOne", "n", 1, 0, e);
      }

      try {
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassesOne", "silver:core:location", e);
      }

      // Uses the two-argument constructor, so the result has a null origin and is not a unique
      // invocation.
      return new PlexerClassesOne(child_n, anno_silver_core_location);
    }


    // construct
    @Override
    public PlexerClassesOne constructDirect(final Object[] children, final Object[] annotations) {
      // The counter walks the children array, then is reset to 0 before it walks the annotations.
      // Only the first entry of each array is read, and any extra entries are ignored.
      int numberedLocation = 0;
      final Object child_n = children[numberedLocation++];

      numberedLocation = 0;
      final Object anno_silver_core_location = annotations[numberedLocation++];

      return new PlexerClassesOne(child_n, anno_silver_core_location);
    }    public String getName() {
      return "silver:compiler:modification:copper:lexerClassesOne";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NLexerClasses> getNonterminalton() {
      return silver.compiler.modification.copper.NLexerClasses.nonterminalton;
    }

    /**
     * Renders the production signature in source form: a LexerClasses built from one QName named
     * n.
     */
    public String getTypeUnparse() {
      final StringBuilder sb = new StringBuilder();
      sb.append("top::LexerClasses ::= n::QName ");
      return sb.toString();
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PlexerClassesOne> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional arrays. invoke reads children[0] as n and annotations[0] as the
   * location, and does not use originCtx.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NLexerClasses> {
    @Override
    public final silver.compiler.modification.copper.NLexerClasses invoke(final common.OriginContext originCtx, final Object[] children, final java.lang.Object[] annotations) {
      return new PlexerClassesOne(children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a function over one QName argument with a Location annotation named location
      // that yields LexerClasses, nesting one application per argument in order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{"location"}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
    }

    @Override
    public final java.lang.String toString() { return "silver:compiler:modification:copper:lexerClassesOne"; }
  }
}
