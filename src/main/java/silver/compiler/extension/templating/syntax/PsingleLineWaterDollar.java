/*
 * Represents a syntax-tree node for a single-line water item built from a '$$' token; both of its
 * synthesized attributes produce a single "$". Static tables are indexed by attribute numbers from
 * Init and hold lazy attribute definitions shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, and the one child is stored
 * possibly unevaluated and forced on first typed access. Prodleton rebuilds a node from reflected
 * ASTs after checking the type, the child count and the annotation names, while Factory builds one
 * from positional arrays.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PsingleLineWaterDollar extends NSingleLineWaterItem {

	/**
	 * Index of the only child, matched by the switches in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
   public static final String[] childTypes = new String[] { null };
  
  
	/**
	 * The count comes from Init and sizes every local-attribute array below, all of which are
	 * indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar;
 public static final String[] occurs_local = new String[num_local_attrs];
  
	
  /**
   * Slots are indexed by the nonterminal's synthesized attribute numbers; only the two set in
   * initProductionAttributeDefinitions are filled, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineWaterItem.num_syn_attrs];
	
	/**
	 * One row for the single child; the row starts null and is not filled in this code.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
  
	
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineWaterItem.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the child value or an unevaluated thunk; getChild__G_0 replaces it with the
	 * forced result.
	 */
	private Object child;

    public PsingleLineWaterDollar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
	super(isUniqueInvocation, location);
      
    this.child = child;
  }
  public PsingleLineWaterDollar(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);

  }
/**
 * Overloads chain down to the first constructor: (child, location) passes a null origin, which
 * then passes isUniqueInvocation false.
 */
public PsingleLineWaterDollar(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
    
  }
  public PsingleLineWaterDollar(final Object child, final Object location) {
    this(null, child, location);
  }
  

  public final TDoubleDollar getChild__G_0()  {
    // Util.demand forces the stored object and the cast requires a TDoubleDollar; writing the
    // result back means later calls skip evaluation.
    final TDoubleDollar result = (TDoubleDollar) Util.<TDoubleDollar>demand(child);
    this.child = result;
    return result;
  }
  

  /**
   * Any index other than 0 yields null rather than throwing.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so this is a thunk before getChild__G_0 runs and
   * the value afterwards.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_0: return child;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * There is no bounds check: an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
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
   * The node is its own undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
 
  @Override
  public boolean hasForward(){
     return false;
  }
  
  /**
   * hasForward returns false, so callers that check it never reach this; reaching it raises an
   * internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar erroneously claimed to forward");  
  }

  public Lazy[] getForwardInheritedAttributes(){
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
	
	

  @Override public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
  }

	/**
	 * Must run before any synthesized attribute lookup, otherwise these slots are null; neither
	 * definition reads the node's children.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
	// The two-character '$$' token gives waterString a one-character "$", with a new StringCatter
	// built per evaluation.
	return new StringCatter("$");
      }
    };
		
		
		    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
	// waterDoc wraps the same "$" text as a pretty-print document.
	return new Ptext(false, new StringCatter("$"));
      }
    };
		
		
	}
	
	public static final RTTIManager.Prodleton<PsingleLineWaterDollar> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterDollar> {
		public Prodleton() {}
		
		@Override

			public PsingleLineWaterDollar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// Only checked when assertions are enabled; the later checks index both arrays
			// together.
			assert(annotationNames.length == annotationASTs.length);
			
			int annotationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
			// Checks that the requested type can unify with SingleLineWaterItem; a request for
			// another nonterminal fails here, before any child is examined.
			if (!(TypeRep.unify(resultType, givenType))) {
				
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterDollar AST.");
			}
			
			// Exactly one child AST is accepted; zero or two throw.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location" };
			// The names must equal exactly ["silver:core:location"], so a missing annotation or
			// any extra annotation fails.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			Object location;
			try {
				// Reifies the child as DoubleDollar; a failure is rewrapped with the production
				// name, child name "_G_0", child count 1 and index 0.
				child = (Object) Reflection.<TDoubleDollar>reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar"), childASTs[0]);
				location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterDollar", "_G_0", 1, 0, e);
			}
			try {
				// Reads annotation 0, which the name check above has already fixed to be location.
				location = (Object) Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterDollar", "silver:core:location", e);
			}
			// Built through the shortest constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PsingleLineWaterDollar(child, location);
		}

		@Override
		public PsingleLineWaterDollar constructDirect(final Object[] children, final Object[] annos) {
			// counter reads children[0], is reset to 0, then reads annos[0]; any further elements
			// in either array are ignored.
			int counter = 0;
			final Object child = (Object) children[counter];
		counter++;
		counter = 0;
			final Object location = (Object) annos[counter];
		counter++;
			return new PsingleLineWaterDollar(child, location);
		}
	        public String getName() {
	            return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
	        }
	        public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
	        	return NSingleLineWaterItem.nonterminalton;
	        }
		
		
		/**
		 * Signature text showing the single '$$' child and the production's result type.
		 */
		public String getTypeUnparse() {
		    return "top::SingleLineWaterItem ::= '$$' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PsingleLineWaterDollar> getProdleton() {
		return prodleton;
	}
	
  /**
   * Shared factory whose invoke ignores originCtx and takes children[0] and annotations[0].
   */
  public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NSingleLineWaterItem> {
		public Factory() {}
@Override
public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PsingleLineWaterDollar(children[0], annotations[0]);
}
@Override
public final AppTypeRep getType() {
// Curried type with one positional DoubleDollar, then the named location annotation as a Location,
// giving a SingleLineWaterItem.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
}

		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
		}
	}
}
