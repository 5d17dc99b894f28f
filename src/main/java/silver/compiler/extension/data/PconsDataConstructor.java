/*
 * Implements the cons production of the constructor list, holding a head DataConstructor, the '|'
 * terminal and a tail DataConstructors, plus a location annotation. Children are stored as given
 * and demanded on first access, while attribute tables, inherited-attribute rows and the equations
 * for unparse and ctorDcls live in static arrays shared by every instance and sized from Init
 * counters. Callers read those tables through the getters, and initProductionAttributeDefinitions
 * must run before either equation is demanded, since the slots are null until then. The Prodleton
 * rebuilds nodes from ASTs or positional arrays, and the Factory builds them from positional
 * arguments and reports the curried function type.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.PappendAGDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unused")
public final class PconsDataConstructor extends silver.compiler.extension.data.NDataConstructors {
  /**
   * All other constructors chain here; the three children may be computed values or lazy ones,
   * because each getter demands its field before use.
   */
  public PconsDataConstructor(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PconsDataConstructor(final NOriginInfo originInfo, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
    this(originInfo, false, c_h, c__G_1, c_t, a_silver_core_location);
  }

  /**
   * Supplies a null originInfo.
   */
  public PconsDataConstructor(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, c__G_1, c_t, a_silver_core_location);
  }

  public PconsDataConstructor(final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c__G_1, c_t, a_silver_core_location);
  }
  /**
   * Each child field starts as whatever the caller passed and is overwritten with the demanded
   * value the first time its getter runs; getChildLazy returns it in whichever state it is in.
   */
  private Object child_h;
  private Object child__G_1;
  private Object child_t;

  public final NDataConstructor getChild_h() {
    final NDataConstructor result = (NDataConstructor)common.Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }

  /**
   * _G_1 is the terminal between the two nonterminal children, the '|' in getTypeUnparse, which is
   * why it gets no inherited-attribute row below.
   */
  public final TDataConstructorOr_t getChild__G_1() {
    final TDataConstructorOr_t result = (TDataConstructorOr_t)common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final NDataConstructors getChild_t() {
    final NDataConstructors result = (NDataConstructors)common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  /**
   * Maps the index constants to the demanding getters; any index other than 0, 1 or 2 yields null
   * rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_h: return getChild_h();
    case i__G_1: return getChild__G_1();
    case i_t: return getChild_t();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case i_h: return this.child_h;
    case i__G_1: return this.child__G_1;
    case i_t: return this.child_t;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 3; }

  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers; only
   * the unparse and ctorDcls slots are filled, and only once initProductionAttributeDefinitions
   * has run.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDataConstructors.num_syn_attrs];
  
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  /**
   * One row per child: rows 0 and 2 are allocated by the static blocks below with a slot per
   * inherited attribute of that child's nonterminal, while row 1, the terminal, stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[3][];
  public static final  int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_consDataConstructor;
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public static final int i_h = 0;
  static { childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.extension.data.NDataConstructor.num_inh_attrs]; }
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  static { childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.extension.data.NDataConstructors.num_inh_attrs]; }
/**
 * Builds an undecorated copy: the two nonterminal children come from childUndecoratedLazy at
 * indexes 0 and 2, while the terminal and the location are reused from this node's fields as they
 * stand, and the copy is not unique.
 */
public Node evalUndecorate(final DecoratedNode decorated)  {
    return new PconsDataConstructor(decorated.childUndecoratedLazy(0),this.child__G_1,decorated.childUndecoratedLazy(2), this.anno_silver_core_location);
  }
  /**
   * This production never forwards, so evalForward only throws.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode decorated) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:data:consDataConstructor erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.data.NDataConstructors.num_inh_attrs];
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public static final  String[] occurs_local = new String[num_local_attrs];

  public String getName() { return "silver:compiler:extension:data:consDataConstructor"; }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:data:DataConstructors"); }
  /**
   * Index 1 is null because the terminal child has no nonterminal type.
   */
  public static final  String[] childTypes = new String[] { "silver:compiler:extension:data:DataConstructor", null, "silver:compiler:extension:data:DataConstructors" };
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Installs this production's equations: unparse joins the head's and tail's unparse with " | ",
   * so a head unparsing to "A" and a tail to "B" give "A | B", and ctorDcls appends the head's and
   * tail's ctorDcls. Both read children through context, so each decorated node gets its own
   * values although the table is static.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy () {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(
                      (StringCatter)context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor), 
                      new StringCatter(
                        (new StringCatter(" | ")), 
                        (StringCatter)context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors))
                      );
      }
    } ;
    synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy () {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The location argument is wrapped in a Thunk, so it is computed only if demanded.
        return new PappendAGDcl(false,
                      context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor), 
                      context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors), 
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                            // Takes the location annotation of the term that was decorated, found
                            // through getTermThatWasDecorated with a fresh OriginContext for this
                            // node, rather than reading this node's own field.
                            return ((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }
                      })
                    );
      }
    } ;
    
  }
	public static final class Prodleton extends RTTIManager.Prodleton<PconsDataConstructor> {
	    public Prodleton() { }
	    /**
	     * Checks the result type, child count and annotation names in that order, then reifies
	     * each child and the annotation against its declared type; a failure is rethrown as a
	     * trace exception naming the failing child or annotation.
	     */
	    public PconsDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    	// Only checked when assertions are enabled.
	    	assert annotationNames.length == annotationASTs.length;

	    	final int ia_silver_core_location = 0;

	    	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
		    if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production silver:compiler:extension:data:consDataConstructor AST.");
		    if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:data:consDataConstructor expected 3 child(ren), but got " + childASTs.length +".");

		    final String[] expectedAnnotationNames = { "silver:core:location" };
		    // Arrays.equals requires exactly one name equal to silver:core:location; an empty
		    // list, a different name or an extra annotation is rejected.
		    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:data:consDataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

	      Object c_h = null;
	      try {
	        
	        c_h = common.Reflection.reify(
	          rules,
	          new BaseTypeRep("silver:compiler:extension:data:DataConstructor"),
	          childASTs[i_h]
	        );
	      } catch (SilverException e) {
	        // Carries the production name, child name, child count and index so the error shows
	        // where in the tree reification failed.
	        throw new ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "h", 3, i_h, e);
	      }

	      Object c__G_1 = null;
	      try {
	        
	        c__G_1 = common.Reflection.reify(
	          rules,
	          new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"),
	          childASTs[i__G_1]
	        );
	      } catch (SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "_G_1", 3, i__G_1, e);
	      }

	      Object c_t = null;
	      try {
	        
	        c_t = common.Reflection.reify(
	          rules,
	          new BaseTypeRep("silver:compiler:extension:data:DataConstructors"),
	          childASTs[i_t]
	        );
	      } catch (SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "t", 3, i_t, e);
	      }


	      Object a_silver_core_location = null;
	      try {
	      
	        a_silver_core_location = common.Reflection.reify(
	          rules,
	          new BaseTypeRep("silver:core:Location"),
	          annotationASTs[ia_silver_core_location]
	        );
	      } catch (SilverException e) {
	        throw new AnnotationReifyTraceException("silver:compiler:extension:data:consDataConstructor", "silver:core:location", e);
	      }

	      // The rebuilt node uses the non-unique constructor and no origin info.
	      return new PconsDataConstructor( c_h, c__G_1, c_t, a_silver_core_location);
	    }

	    /**
	     * Reads children positionally in the order h, _G_1, t, then resets the counter to read the
	     * single annotation; arrays shorter than 3 and 1 throw ArrayIndexOutOfBoundsException, and
	     * extra entries are ignored.
	     */
	    public PconsDataConstructor constructDirect(final Object[] children, final Object[] annos) {
	    int counter = 0;
	    final Object c_h = children[counter++]; 
	    final Object c__G_1 = children[counter++]; 
	    final Object c_t = children[counter++]; 
	    counter = 0;
	    final Object a_silver_core_location = annos[counter++]; 
	        return new PconsDataConstructor(c_h, c__G_1, c_t, a_silver_core_location);
	    }

	    public String getName() { return "silver:compiler:extension:data:consDataConstructor"; }

	    public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() { return NDataConstructors.nonterminalton; }

	    public String getTypeUnparse() { return "top::DataConstructors ::= h::DataConstructor '|' t::DataConstructors "; }

	    public int getChildCount() { return 3; }
	    public int getAnnoCount() { return 1; }
	    public String[] getOccursInh() { return occurs_inh; }
	    public String[] getChildTypes() { return childTypes; }
	    public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes; }
	}

  public RTTIManager.Prodleton<PconsDataConstructor> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PconsDataConstructor> prodleton = new Prodleton();
  public static final NodeFactory<NDataConstructors> factory = new Factory();
  public static final class Factory extends NodeFactory<NDataConstructors> {
    /**
     * Ignores originCtx and builds a non-unique node from children 0 to 2 and annotation 0.
     */
    public final NDataConstructors invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsDataConstructor(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the curried signature: a function of three positional arguments plus a "location"
      // annotation, applied in turn to the DataConstructor, DataConstructorOr_t and
      // DataConstructors child types, the Location annotation type and finally the
      // DataConstructors result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }
    
    public final String toString() { return "silver:compiler:extension:data:consDataConstructor"; }
  }

}
