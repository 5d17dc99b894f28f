package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtxtStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 extends NStmt_c {

	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_omp = 2;

	/**
	 * One entry per child, in child order, all null; getChildTypes in Prodleton hands this array
	 * out.
	 */
	public static final String[] childTypes = {	null
		,
		
		null
		,
		
		null
		};

	/**
	 * The count comes from Init and sizes occurs_local and every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	
	/**
	 * Indexed by attribute numbers from Init; a slot stays null until
	 * initProductionAttributeDefinitions fills it, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child (three); the rows are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds whatever the constructor received until the matching getter first demands it, then
	 * holds the demanded value.
	 */
	private Object child_hash;
	private Object child_pragma;
	private Object child_omp;

	/**
	 * Util.demand evaluates the stored object, and writing the value back means later calls return
	 * that same value without evaluating again.
	 */
	public final THash_t getChild__G_2() {
		THash_t result;
		// initialize child
		result = (THash_t) Util.demand(child_hash);
		// free reference to memoization context
		child_hash = result;
		return result;
	}

	public final TPragma_t getChild__G_1() {
		TPragma_t result;
		// initialize child
		result = (TPragma_t) Util.demand(child_pragma);
		// free reference to memoization context
		child_pragma = result;
		return result;
	}

	public final TOMP_t getChild_omp() {
		TOMP_t result;
		// initialize child
		result = (TOMP_t) Util.demand(child_omp);
		// free reference to memoization context
		child_omp = result;
		return result;
	}

  /**
   * An index outside 0 to 2 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild__G_2();
    case 1: return this.getChild__G_1();
    case 2: return this.getChild_omp();
      default: return null;
    }
  }

  
  /**
   * Unlike getChild, this demands nothing, so before the first getter call it can return the
   * unevaluated object.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_hash;
    case 1: return this.child_pragma;
    case 2: return this.child_omp;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
	  return 3;
  }


  
  
	/**
	 * Plain array access: an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node holds no decoration state of its own, so undecorating gives back the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which is always false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0" + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
    

    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * The superclass keeps the uniqueness flag and location; the three children are kept as given,
	 * unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(NOriginInfo origin,  final boolean isUniqueInvocation, final Object c_hash, final Object c_pragma, final Object c_omp, final Object location) {
		super(isUniqueInvocation, location);
		this.child_hash = c_hash;
		this.child_pragma = c_pragma;
		this.child_omp = c_omp;
		
	}

    /**
     * Delegates with isUniqueInvocation set to false.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(NOriginInfo origin, final Object c_hash, final Object c_pragma, final Object c_omp, final Object location) {
		this(origin, false, c_hash, c_pragma, c_omp, location);
		
	}
	
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(final boolean isUniqueInvocation, final Object c_hash, final Object c_pragma, final Object c_omp, final Object location) {
		this(null, isUniqueInvocation, c_hash, c_pragma, c_omp, location);
	}

	/**
	 * Delegates with a null origin and isUniqueInvocation false; both Prodleton and Factory use
	 * this form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(final Object c_hash, final Object c_pragma, final Object c_omp, final Object location) {
		this(null, c_hash, c_pragma, c_omp, location);
	}



	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0";
	}

	/**
	 * A new BaseTypeRep is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
	}


	
	
	
		
	/**
	 * Installs the ast equation; until this runs, that synthesized slot is null.
	 */
	static void initProductionAttributeDefinitions() {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] =
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			 final OriginContext originCtx = context.originCtx; 
			// Wrapping the text in a Thunk defers the string append until the statement's text is
			// demanded.
			return new PtxtStmt(false, new Thunk(new Thunk.Evaluable<Object>() { 
public final Object eval() {
final StringCatter __1 = new StringCatter("#pragma ");
return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{__1,((TOMP_t)context.childAsIs(i_omp)).lexeme}, null));
}
}));
		}
	};
	}
	
	/**
	 * One shared instance; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0> {

    /**
     * Checks run in a fixed order: result type, child count, annotation names. Only then are
     * children and the location reified, so a shape error is reported before any child is touched.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
	  assert(annotationNames.length == annotationASTs.length);  int location_index = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
      // If the requested result type cannot unify with Stmt_c, reify stops with a SilverError
      // naming both types.
      boolean res = TypeRep.unify(resultType, givenType);
      if (!res){
    	  throw new SilverError("reify is constructing " + resultType.toString() +", but found "+ givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0" + " AST.");
      }


      // Exactly three child ASTs are accepted; two or four fail here.
      if( childASTs.length != 3 ) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0" + " expected 3 child(ren), but got " + childASTs.length + ".");
      }



      {
        String[] expectedAnnotationNames_0 = { "silver:core:location" };
        // Arrays.equals needs the same names in the same order, so an empty array fails and is
        // reported as "none".
        if (!Arrays.equals(annotationNames, expectedAnnotationNames_0)) {
          throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0" + " expected " + Util.namesToString(expectedAnnotationNames_0, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }



      Object c_hash = null;
      try {
        // A failure inside a child is rewrapped with the child's name, the child count 3 and its
        // position 0, so the trace shows which child broke.
        c_hash = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0", "_G_2", 3, 0, e);
      }

      Object c_pragma = null;
      try {
        c_pragma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0", "_G_1", 3, 1, e);
      }

      Object c_omp = null;
      try {
        c_omp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMP_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0", "omp", 3, 2, e);
      }

      Object location = null;

      try {
        // The names check allows exactly one annotation name, and the assert ties annotationASTs
        // to the same length, so index 0 is the location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
    	  throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0", "silver:core:location", e);
      }

      // Built through the four-argument constructor, so origin is null and the node is not a
      // unique invocation.
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(c_hash, c_pragma, c_omp, location);


      return result;
    }

    /**
     * No checks are made: children are read in order 0, 1, 2, and counter restarts at 0 for annos,
     * so only annos[0] is used; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 constructDirect(final Object[] children, final Object[] annos)  {
int counter = 0;

      final Object c_hash = children[counter];counter++;
      final Object c_pragma = children[counter];counter++;
      final Object c_omp = children[counter];counter++;

counter = 0;
      final Object location = annos[counter];counter++;

      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(c_hash, c_pragma, c_omp, location);


      return result;
    }


    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0";
    }

    public final RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() {
      return NStmt_c.nonterminalton;
    }

    /**
     * Signature text for the production, listing the two literal tokens and the omp child.
     */
    public final String getTypeUnparse() { return " => top::Stmt_c ::= '#' 'pragma' omp::OMP_t "; }
    public final int getChildCount() { return 3; }
    public final int getAnnoCount() { return 1; }

    public final String[] getOccursInh() { return occurs_inh; }

    public final String[] getChildTypes() { return childTypes; }

    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }



  }

  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStmt_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt_c> {
    /**
     * Children are taken by position 0 to 2 and the location from annotations[0].
     */
    public final NStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)  {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType()  {
      AppTypeRep rhs = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"
}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMP_t"));
      // The location annotation's type, Location, is applied after the three children, and Stmt_c
      // is applied last as the result.
      AppTypeRep rhsWithAnno = new AppTypeRep(rhs, new BaseTypeRep("silver:core:Location"));
      return new AppTypeRep(rhsWithAnno, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
    }

    /**
     * Gives the same production name as getName.
     */
    public final String toString()  {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0";
    }
  }

}
